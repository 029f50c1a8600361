/*
 * Carries the login reply; user is created up front so the parser can fill it directly.
 */
package com.torrorex.faceswaper.request.login;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.photo.httplibrary.base.BaseResponse;

public class LoginResponse extends BaseResponse {
    public int errorCode;
    public UserInfo2 user = new UserInfo2();
}
