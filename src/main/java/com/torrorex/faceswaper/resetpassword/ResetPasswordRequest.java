/*
 * Changes a user's password through editpasswd.php, sending the user id, the hashed new password
 * and a verification code, and parses the reply into a ResetPasswordResponse. The constructor
 * stores these values and sets the inherited code, name and URL. buildParams and parseResponse
 * then run in the same order as the other requests here: parameters first, then a single read of
 * the body.
 */
package com.torrorex.faceswaper.resetpassword;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.Md5Utils;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordRequest extends BaseRequest {

    private Context context;

    private int userId;
    private String password;
    private String vCode;

    public ResetPasswordRequest(Context context, int userId, String password, String vCode) {
        super(context);
        this.context = context;
        requestCode = 10021;
        apiName = "reset_password";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/editpasswd.php";

        this.userId = userId;
        this.password = password;
        this.vCode = vCode;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        // Md5Utils.md5Hex is applied here as in registration, so both endpoints receive the
        // password in the same form.
        params.put("passwd", Md5Utils.md5Hex(password));
        params.put("v_code", vCode);

        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonStr = response.body().string();
        return parseJson(jsonStr);
    }

    /**
     * Missing errorcode or userid keys leave 0 in the result, so a userId of 0 may mean the key
     * was absent.
     */
    private ResetPasswordResponse parseJson(String json) throws JSONException {
        ResetPasswordResponse result = new ResetPasswordResponse();
        JSONObject obj = new JSONObject(json);

        if (obj.has("errorcode")) {
            result.errorCode = obj.getInt("errorcode");
        }

        if (obj.has("userid")) {
            result.userId = obj.getInt("userid");
        }

        return result;
    }

}
