/*
 * Sends the common request parameters to the flush endpoint and turns the JSON reply into a
 * FlushResponse carrying errorcode and isok. The constructor fixes the request code, API name and
 * URL. The base class is expected to call buildParams first and then parseResponse with the server
 * reply.
 */
package com.torrorex.faceswaper.flush;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FlushRequest extends BaseRequest {
    private Context context;

    public FlushRequest(Context context) {
        super(context);
        this.context = context;
        // Each request class here has its own code, 10048 for this one. The URL is the flush path
        // appended to the configured base URL.
        requestCode = 10048;
        apiName = "flush";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/flush.php";
    }

    @Override
    public RequestParams buildParams() {
        return buildCommonParams();
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        // The body is read once into a string, and that same string is both logged and parsed.
        String responseStr = response.body().string();
        Log.e("123", "FlushRequest:" + responseStr);
        return parseJson(responseStr);
    }

    /**
     * Keys missing from the reply leave the fields at 0. Malformed JSON or a non-integer value
     * throws JSONException to the caller.
     */
    private FlushResponse parseJson(String responseStr) throws JSONException {
        FlushResponse flushResponse = new FlushResponse();
        JSONObject jsonObject = new JSONObject(responseStr);
        if (jsonObject.has("errorcode")) {
            flushResponse.errorCode = jsonObject.getInt("errorcode");
        }
        if (jsonObject.has("isok")) {
            flushResponse.isOk = jsonObject.getInt("isok");
        }
        return flushResponse;
    }
}
