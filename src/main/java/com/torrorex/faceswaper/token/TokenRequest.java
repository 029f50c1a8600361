/*
 * Requests a token and extracts it from the JSON reply. buildParams sends the device uid, a fixed
 * type and the current language. parseResponse looks for msg.token and stores it in a
 * TokenResponse.
 */
package com.torrorex.faceswaper.token;

import android.content.Context;

import com.torrorex.faceswaper.util.DeviceUtil;
import com.torrorex.photo.httplibrary.base.HttpRequest;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Extends HttpRequest directly, so no common parameters are added. Request code, name and URL
 * all come from the caller.
 */
public class TokenRequest extends HttpRequest {

    private Context context;

    public TokenRequest(Context context, int code, String method, String url) {
        // The context is kept because buildParams needs it to read the device uid.
        this.context = context;
        requestCode =  code;
        apiName = method;
        this.url = url;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = new RequestParams();
        params.put("uid", DeviceUtil.getUid(context));
        // The type is sent as the string "1", not as an int.
        params.put("type", "1");
        // This is the language code of the default locale at the time the parameters are built,
        // for example "en".
        params.put("language", Locale.getDefault().getLanguage());
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        TokenResponse tokenResponse = new TokenResponse();
        String jsonString = response.body().string();

        JSONObject object = new JSONObject(jsonString);
        if (object.has("msg")) {
            // optJSONObject returns null when "msg" is not an object, so a string-valued msg
            // leaves the token unset.
            JSONObject jsonObject = object.optJSONObject("msg");
            if (jsonObject != null && jsonObject.has("token")) {
                tokenResponse.setToken(jsonObject.getString("token"));
            }
        }
        // The response is returned even when no token was found; its token is then null.
        return tokenResponse;
    }
}
