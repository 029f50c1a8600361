/*
 * Sends one picture id to setpichit.php and reads errorcode and isok from the reply into a
 * SetPicHitResponse. The constructor stores the id and sets the inherited code, name and URL.
 * buildParams adds picid to the common parameters, and parseResponse reads the body once before
 * parsing it.
 */
package com.torrorex.faceswaper.setpichit;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPicHitRequest extends BaseRequest {

    private Context context;

    private int picId;

    public SetPicHitRequest(Context context, int picId) {
        super(context);
        this.context = context;
        requestCode = 10015;
        apiName = "rate";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/setpichit.php";

        this.picId = picId;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("picid", picId);

        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonStr = response.body().string();
        return parseJson(jsonStr);
    }

    /**
     * Either key may be absent, which leaves 0. A body that is not a JSON object throws
     * JSONException.
     */
    private SetPicHitResponse parseJson(String json) throws JSONException {
        SetPicHitResponse result = new SetPicHitResponse();
        JSONObject obj = new JSONObject(json);

        if (obj.has("errorcode")) {
            result.errorCode = obj.getInt("errorcode");
        }

        if (obj.has("isok")) {
            result.isOk = obj.getInt("isok");
        }

        return result;
    }

}
