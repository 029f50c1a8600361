/*
 * Holds the avatar-save reply; imageUrl stays null when the reply has no img key.
 */
package com.torrorex.faceswaper.request.savehead;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class SaveHeadResponse extends BaseResponse {
    public int errorCode;
    public int isOk;
    public String imageUrl;
}
