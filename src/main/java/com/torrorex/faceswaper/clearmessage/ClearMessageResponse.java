/*
 * Clear-message reply: error number, isok flag, and the type that was requested.
 */
package com.torrorex.faceswaper.clearmessage;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class ClearMessageResponse extends BaseResponse {
    public int errorCode;            // 错误号
    public int isOk;
    public int type;
}
