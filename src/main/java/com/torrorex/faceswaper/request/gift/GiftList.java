/*
 * Response holder for the gift list; gifts starts as an empty list so the parser can append to it
 * directly.
 */
package com.torrorex.faceswaper.request.gift;

import com.torrorex.faceswaper.model.Gift;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GiftList extends BaseResponse {
	public int count;
	public List<Gift> gifts = new ArrayList<>();
}
