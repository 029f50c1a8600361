package com.torrorex.faceswaper.request.gold;

import com.torrorex.photo.httplibrary.base.HttpResult;

/**
 * Each field stays 0 when the response omits it.
 */
public class GoldResult extends HttpResult {
	public int gold;
	public int errorCode;
	public int isOk;
}
