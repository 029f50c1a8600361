/*
 * Fetches a user's gold balance by user code, posting the common parameters plus usercode and
 * parsing errorcode, isok and gold from the JSON reply into a GoldResult.
 */
package com.torrorex.faceswaper.request.gold;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获得金币信息
 */
public class GoldRequest extends BaseRequest {
	private Context context;
	private String userCode;

	public GoldRequest(Context context, String userCode) {
		super(context);
		this.context = context;
		requestCode = 10033;
		apiName = "getmyglod";
		url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/getmygold.php";
		this.userCode = userCode;
	}

	@Override
	public RequestParams buildParams() {
		RequestParams rps = buildCommonParams();
		// usercode is sent as a string, unlike the int userid sent by the gift and video requests.
		rps.put("usercode",  userCode);
		return rps;
	}

	@Override
	protected BaseResponse parseResponse(Response response) throws Exception {
		String responseStr = response.body().string();
		return parseGold(responseStr);
	}

	/**
	 * Each field is read only when its key is present, so an absent key leaves 0; a value that
	 * cannot be read as an int throws JSONException out through parseResponse.
	 */
	private GoldResult parseGold(String responseStr) throws JSONException {
		GoldResult rs = new GoldResult();
		JSONObject jsonObj = new JSONObject(responseStr);
		if(jsonObj.has("errorcode")) {
			rs.errorCode = jsonObj.getInt("errorcode");
		}
		if(jsonObj.has("isok")) {
			rs.isOk = jsonObj.getInt("isok");
		}
		if(jsonObj.has("gold")) {
			rs.gold = jsonObj.getInt("gold");
		}
		return rs;
	}
}
