/*
 * Reports an icon save to saveicons.php with a user id, a type and a download type, and reads the
 * coin amounts from the reply. buildParams adds the three values to the common parameters.
 * parseResponse reads the body, writes it to the log and passes it to parseJson.
 */
package com.torrorex.faceswaper.saveicons;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveIconsRequest extends BaseRequest {

    /**
     * These are stored by the constructor and sent unchanged as userid, type and downtype.
     */
    int userId;
    int type;
    int downType;
    public SaveIconsRequest(Context context, int userId, int type, int downType) {
        super(context);
        requestCode = 10046;
        apiName = "saveicons";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/saveicons.php";

        this.userId = userId;
        this.type = type;
        this.downType = downType;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("type", type);
        params.put("downtype", downType);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonStr = response.body().string();
        Log.e("123","SaveIconsRequest jsonStr:" + jsonStr);
        return parseJson(jsonStr);
    }

    /**
     * gold and addgold are read separately, so a reply with only one of them leaves the other at
     * 0. errorCode also defaults to 0.
     */
    private SaveIconsResponse parseJson(String json) throws JSONException {
        SaveIconsResponse result = new SaveIconsResponse();
        JSONObject obj = new JSONObject(json);

        if (obj.has("errorcode")) {
            result.errorCode = obj.getInt("errorcode");
        }

        if (obj.has("gold")) {
            result.gold = obj.getInt("gold");
        }

        if (obj.has("addgold")) {
            result.addGold = obj.getInt("addgold");
        }

        return result;
    }

}
