/*
 * Carries the single "index" integer read from the reply.
 */
package com.torrorex.faceswaper.indexpage;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class IndexPageResponse extends BaseResponse {

    public int index;

}
