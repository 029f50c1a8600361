/*
 * Builds and parses the delusermessage call. The constructor fixes the endpoint URL from the
 * server base, and buildParams adds userid and type to the common parameters. parseResponse reads
 * the body once, logs it, and turns it into a ClearMessageResponse.
 */
package com.torrorex.faceswaper.clearmessage;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ClearMessageRequest extends BaseRequest {

    private Context context;

    private int userId;
    private int type;

    public ClearMessageRequest(Context context, int userId, int type) {
        super(context);
        this.context = context;
        requestCode = 10026;
        apiName = "delusermessage";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/delusermessage.php";
        this.userId = userId;
        this.type = type;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("type", type);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        // The body can be read only once, so it is kept in info for both the log and the parse.
        String info = response.body().string();
        Log.e("123", "ClearMessageRequest info:" + info);
        return parseJson(info);
    }

    private ClearMessageResponse parseJson(String info) throws JSONException {
        ClearMessageResponse data = new ClearMessageResponse();
        JSONObject obj = new JSONObject(info);
        // Keys absent from the reply leave errorCode and isOk at 0.
        if(obj.has("errorcode")) {
            data.errorCode = obj.getInt("errorcode");
        }
        if (obj.has("isok")) {
            data.isOk = obj.getInt("isok");
        }
        // type is copied from this request, not read from the reply.
        data.type = type;
        return data;
    }
}
