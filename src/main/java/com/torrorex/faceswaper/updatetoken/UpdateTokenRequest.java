package com.torrorex.faceswaper.updatetoken;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a user id and a token string to updatetoken.php and parses errorcode and isok from the
 * reply into an UpdateTokenResponse. The constructor stores both values and sets the inherited
 * code, name and URL. buildParams adds userid and token to the common parameters, and
 * parseResponse reads the whole body before parseJson runs.
 */
public class UpdateTokenRequest extends BaseRequest {

    private Context context;

    private int userId;
    private String token;

    public UpdateTokenRequest(Context context, int userId, String token) {
        super(context);
        this.context = context;
        requestCode = 10025;
        apiName = "updatetoken";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/updatetoken.php";

        this.userId = userId;
        this.token = token;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("token", token);

        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonStr = response.body().string();
        return parseJson(jsonStr);
    }

    /**
     * Absent keys leave their fields at 0. Invalid JSON throws JSONException out of parseResponse.
     */
    private UpdateTokenResponse parseJson(String json) throws JSONException {
        UpdateTokenResponse result = new UpdateTokenResponse();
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
