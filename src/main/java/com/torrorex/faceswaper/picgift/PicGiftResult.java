/*
 * picId is set from the request. gifts starts empty, so a reply without data leaves it with no
 * entries.
 */
package com.torrorex.faceswaper.picgift;

import com.torrorex.faceswaper.model.Gift;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PicGiftResult extends BaseResponse {
    public int code;
    public List<Gift> gifts = new ArrayList<Gift>();
    public int picId;
}
