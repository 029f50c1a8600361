/*
 * Holds the parsed daily-gift reply; each field stays 0 when its key is missing.
 */
package com.torrorex.faceswaper.request.giveday;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class GiveDayResponse extends BaseResponse {
    public int errorCode;
    public int gold;
    public int addGold;
    public int isOk;
}
