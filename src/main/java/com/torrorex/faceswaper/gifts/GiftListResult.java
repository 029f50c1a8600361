package com.torrorex.faceswaper.gifts;

import com.torrorex.faceswaper.model.Gift;
import com.torrorex.photo.httplibrary.bean.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift catalogue; gifts is empty when data is absent.
 */
public class GiftListResult extends BaseResult {
    public int code;
    public List<Gift> gifts = new ArrayList<Gift>();
}
