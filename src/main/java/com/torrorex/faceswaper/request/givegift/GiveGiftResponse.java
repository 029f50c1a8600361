/*
 * Holds the parsed gift reply; each field stays 0 when its key is missing.
 */
package com.torrorex.faceswaper.request.givegift;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class GiveGiftResponse extends BaseResponse {
    public int errorCode;
    public int myGold;
    public int payGold;
}
