/*
 * Carries errorcode and userid from a reset reply; both stay 0 when absent.
 */
package com.torrorex.faceswaper.resetpassword;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class ResetPasswordResponse extends BaseResponse {

    public int errorCode;

    public int userId;

}
