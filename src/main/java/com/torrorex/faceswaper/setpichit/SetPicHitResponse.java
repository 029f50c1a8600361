/*
 * Holds the errorcode and isok integers from a setpichit reply; each is 0 when absent.
 */
package com.torrorex.faceswaper.setpichit;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class SetPicHitResponse extends BaseResponse {

    public int errorCode;

    public int isOk;

}
