/*
 * Holds the gold balance and the server's errorcode and isok flags as plain ints.
 */
package com.torrorex.faceswaper.request.gold;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class GoldResult extends BaseResponse {
	public int gold;
	public int errorCode;
	public int isOk;
}
