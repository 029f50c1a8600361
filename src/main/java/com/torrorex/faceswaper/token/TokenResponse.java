/*
 * Holds the token string from the token reply, which stays null when the reply contained none.
 */
package com.torrorex.faceswaper.token;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class TokenResponse extends BaseResponse {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
