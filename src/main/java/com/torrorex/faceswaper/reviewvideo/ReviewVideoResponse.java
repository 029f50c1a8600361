/*
 * Review-video reply with error number, isok flag and a giveGiftId string.
 */
package com.torrorex.faceswaper.reviewvideo;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class ReviewVideoResponse extends BaseResponse {
    public int errorCode;            // 错误号
    public int isOk;

    public String giveGiftId;
}
