/*
 * Holds errorcode and isok from a token-update reply; each is 0 when absent.
 */
package com.torrorex.faceswaper.updatetoken;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class UpdateTokenResponse extends BaseResponse {

    public int errorCode;

    public int isOk;

}
