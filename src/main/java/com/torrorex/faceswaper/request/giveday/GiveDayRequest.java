/*
 * Builds the daily-gift call. The constructor fixes request code 10039, the API name and the
 * logintoday endpoint under the server base URL. buildParams adds the user id and user code to the
 * common parameters, and parseResponse turns the JSON reply into a GiveDayResponse.
 */
package com.torrorex.faceswaper.request.giveday;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** 每日赠送
 */
public class GiveDayRequest extends BaseRequest {

    private int userId;
    private String userCode;

    public GiveDayRequest(Context context, int userId, String userCode) {
        super(context);
        requestCode = 10039;
        apiName = "logintoday";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/logintoday.php";
        this.userId = userId;
        this.userCode = userCode;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("usercode", userCode);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        // The body can be read only once, so it is kept as a string, logged, then handed to the
        // JSON parser.
        String jsonStr = response.body().string();
        Log.e("123", "GiveDayRequest jsonStr:" + jsonStr);
        return parseResponse(jsonStr);
    }

    /**
     * Every key is optional, and an absent key leaves its field at 0; a body that is not a JSON
     * object throws JSONException to the caller. For example, {"gold":50,"addgold":5,"isok":1}
     * gives gold 50, addGold 5, isOk 1 and errorCode 0.
     */
    private GiveDayResponse parseResponse(String jsonStr) throws JSONException {
        GiveDayResponse res = new GiveDayResponse();
        JSONObject obj = new JSONObject(jsonStr);
        if(obj.has("errorcode")) {
            res.errorCode = obj.getInt("errorcode");
        }
        if (obj.has("gold")) {
            res.gold = obj.getInt("gold");
        }
        if (obj.has("addgold")) {
            res.addGold = obj.getInt("addgold");
        }
        if (obj.has("isok")) {
            res.isOk = obj.getInt("isok");
        }
        return res;
    }
}
