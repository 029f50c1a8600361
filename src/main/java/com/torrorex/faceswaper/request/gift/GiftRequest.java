/*
 * Fetches a user's gifts: the constructor fixes the request code, API name and endpoint,
 * buildParams adds the user id to the common parameters, and parseResponse turns the JSON body
 * into a GiftList.
 */
package com.torrorex.faceswaper.request.gift;

import android.content.Context;

import com.torrorex.faceswaper.model.Gift;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的礼物
 */
public class GiftRequest extends BaseRequest {
	private Context context;
	private int userId;

	public GiftRequest(Context context, int userId) {
		super(context);
		this.context = context;
		requestCode = 10036;
		apiName = "getmygift";
		url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/getmygift.php";
		this.userId = userId;
	}

	@Override
	public RequestParams buildParams() {
		RequestParams rps = buildCommonParams();
		rps.put("userid", userId);
		return rps;
	}

	@Override
	protected BaseResponse parseResponse(Response response) throws Exception {
		// The body is read once as a whole string before parsing.
		String responseStr = response.body().string();
		return parseGiftList(responseStr);
	}

	/**
	 * Reads the top-level data array; a missing data key yields an empty list rather than an
	 * error, while top-level text that is not a JSON object throws JSONException to the caller.
	 */
	private GiftList parseGiftList(String responseStr) throws JSONException {
		GiftList rs = new GiftList();
		JSONObject jsonObj = new JSONObject(responseStr);
		if (jsonObj.has("data")) {
			JSONArray dataArray = jsonObj.getJSONArray("data");
			if (dataArray != null) {
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject jo = dataArray.getJSONObject(i);
					try {
						Gift item = parseGift(jo);
						rs.gifts.add(item);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return rs;
	}

	/**
	 * Copies only the keys that are present and leaves defaults for the rest; any exception or
	 * Error while reading is printed and swallowed, so a partly filled Gift is still returned and
	 * added to the list.
	 */
	private Gift parseGift(JSONObject jo) throws JSONException {
		Gift info = new Gift();
		try {
			if (jo.has("giftid"))
				info.giftId = jo.getInt("giftid");
			if (jo.has("giftname"))
				info.giftName = jo.getString("giftname");
			if (jo.has("img"))
				info.img = jo.getString("img");
			if (jo.has("cnts"))
				info.count = jo.getInt("cnts");
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}

		return info;
	}
}
