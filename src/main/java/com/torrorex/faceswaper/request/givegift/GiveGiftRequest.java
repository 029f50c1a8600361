/*
 * Builds the gift-giving call. The constructor fixes request code 10035, the API name and the
 * savegivegift endpoint, and buildParams sends the user code, friend id, picture id and gift id on
 * top of the common parameters. parseResponse reads the reply body as JSON into a GiveGiftResponse
 * carrying the error code and two gold amounts.
 */
package com.torrorex.faceswaper.request.givegift;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** 赠送礼物
 */
public class GiveGiftRequest extends BaseRequest {

    String userCode;
    int friendUserId;
    int picId;
    int giftId;

    public GiveGiftRequest(Context context, String userCode, int friendUserId, int picId, int giftId) {
        super(context);
        requestCode = 10035;
        apiName = "savegivegift";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/savegivegift.php";
        this.userCode = userCode;
        this.friendUserId = friendUserId;
        this.picId = picId;
        this.giftId = giftId;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("usercode", userCode);
        // The friend's id goes out under the key fuserid.
        params.put("fuserid", friendUserId);
        params.put("picid", picId);
        params.put("giftid", giftId);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        // The body is read once into a string, logged, then parsed.
        String jsonStr = response.body().string();
        Log.e("123", "GiveGiftRequest jsonStr:" + jsonStr);
        return parseResponse(jsonStr);
    }

    /**
     * Only errorcode, mygold and pay_gold are read; any missing key leaves its field at 0, and
     * malformed JSON throws JSONException. For example, {"mygold":120,"pay_gold":30} gives myGold
     * 120, payGold 30 and errorCode 0.
     */
    private GiveGiftResponse parseResponse(String jsonStr) throws JSONException {
        GiveGiftResponse res = new GiveGiftResponse();
        JSONObject obj = new JSONObject(jsonStr);
        if(obj.has("errorcode")) {
            res.errorCode = obj.getInt("errorcode");
        }
        if (obj.has("mygold")) {
            res.myGold = obj.getInt("mygold");
        }
        if (obj.has("pay_gold")) {
            res.payGold = obj.getInt("pay_gold");
        }
        return res;
    }
}
