/*
 * Holds the push reply's error code and ok flag, 0 if absent.
 */
package com.torrorex.faceswaper.push;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class MessagePushResponse extends BaseResponse {
    public int errorCode;
    public int isOk;
}
