/*
 * Holds the flush reply, and both fields stay 0 when the server omits them.
 */
package com.torrorex.faceswaper.flush;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class FlushResponse extends BaseResponse {
    public int errorCode;

    public int isOk;
}
