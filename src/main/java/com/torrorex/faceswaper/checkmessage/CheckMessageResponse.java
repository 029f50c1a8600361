/*
 * Result holder for a check-message call: error number and newMsg value.
 */
package com.torrorex.faceswaper.checkmessage;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class CheckMessageResponse extends BaseResponse {
    public int errorCode;            // 错误号
    public int newMsg;
}
