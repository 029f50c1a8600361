/*
 * Both fields stay 0 when the reply omits errorcode or userid.
 */
package com.torrorex.faceswaper.password;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class ForgetPasswordResult extends BaseResponse {
    public int errorCode;
    public int userId;
}
