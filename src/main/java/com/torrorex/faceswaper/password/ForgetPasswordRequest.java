/*
 * Sends an email address to the password-recovery endpoint and reads back an error code and a user
 * id into a ForgetPasswordResult. buildParams adds the email to the common parameters, and
 * parseResponse parses the reply once, without caching.
 */
package com.torrorex.faceswaper.password;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码
 */
public class ForgetPasswordRequest extends BaseRequest {
    private Context context;
    private String email;

    public ForgetPasswordRequest(Context context, String email) {
        super(context);
        this.context = context;
        this.requestCode = 10020;
        this.apiName = "get_validate";
        this.url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/forgetpasswd.php";
        this.email = email;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("email", email);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String result = response.body().string();
        return parseResult(result);
    }

    private ForgetPasswordResult parseResult(String response) throws JSONException {
        ForgetPasswordResult ret = new ForgetPasswordResult();
        // A body that is not a JSON object throws JSONException out of parseResponse. Keys that
        // are present but not numeric throw as well.
        JSONObject obj = new JSONObject(response);
        // Missing keys leave errorCode and userId at the int default of 0, so a reply of {} reads
        // as errorCode 0.
        if (obj.has("errorcode")) {
            ret.errorCode = obj.getInt("errorcode");
        }
        if (obj.has("userid")) {
            ret.userId = obj.getInt("userid");
        }
        return ret;
    }

}
