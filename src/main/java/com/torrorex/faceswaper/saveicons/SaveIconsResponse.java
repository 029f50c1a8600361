/*
 * Error code, total gold and added gold from a saveicons reply; each is 0 when absent.
 */
package com.torrorex.faceswaper.saveicons;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class SaveIconsResponse extends BaseResponse {

    public int errorCode;
    public int gold;
    public int addGold;

}
