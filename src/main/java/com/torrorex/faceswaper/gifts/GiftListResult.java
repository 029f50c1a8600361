/*
 * Holds the gifts parsed from the catalogue reply. The list is created empty, so a reply without
 * data yields zero gifts.
 */
package com.torrorex.faceswaper.gifts;

import com.torrorex.faceswaper.model.Gift;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GiftListResult extends BaseResponse {
    public int code;
    public List<Gift> gifts = new ArrayList<Gift>();
}
