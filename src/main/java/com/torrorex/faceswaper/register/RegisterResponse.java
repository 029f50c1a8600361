/*
 * Result of a sign-up call: the server's error code plus a user record that is created with the
 * object, so the parser can fill its fields directly.
 */
package com.torrorex.faceswaper.register;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.photo.httplibrary.base.BaseResponse;

public class RegisterResponse extends BaseResponse {

    public int errorCode;

    public UserInfo2 user = new UserInfo2();

}
