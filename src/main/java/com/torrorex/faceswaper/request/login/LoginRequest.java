/*
 * Builds the login call with request code 10008 to the login endpoint. buildParams sends the email
 * and an MD5 hex digest of the password, and parseResponse fills the UserInfo2 inside a
 * LoginResponse from the JSON reply.
 */
package com.torrorex.faceswaper.request.login;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.Md5Utils;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Login
 */
public class LoginRequest extends BaseRequest {

    private String email;
    private String password;

    private Context context;

    public LoginRequest(Context ctx, String email, String passwd) {
        super(ctx);
        context = ctx;
        requestCode = 10008;
        apiName = "login";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/login.php";
        this.email = email;
        this.password = passwd;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("email", email);
        // The password is never sent as typed, only as the hex digest returned by Md5Utils.md5Hex.
        params.put("passwd", Md5Utils.md5Hex(password));
        return params;
    }
    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonStr = response.body().string();
        return parseResponse(jsonStr);
    }

    /**
     * Each key is optional, and a missing key leaves the user field at its UserInfo2 default. Only
     * a root value of exactly 1 sets isRoot. For example, {"userid":7,"gold":20,"root":0} gives id
     * 7, gold 20 and isRoot false.
     */
    private LoginResponse parseResponse(String jsonStr) throws JSONException {
        LoginResponse res = new LoginResponse();
        JSONObject obj = new JSONObject(jsonStr);
        if(obj.has("errorcode")) {
            res.errorCode = obj.getInt("errorcode");
        }
        if (obj.has("userid")) {
            res.user.id = obj.getInt("userid");
        }
        if (obj.has("username")) {
            res.user.name = obj.getString("username");
        }
        if (obj.has("userimg")) {
            res.user.userImg = obj.getString("userimg");
        }
        if (obj.has("usercode")) {
            res.user.userCode = obj.getString("usercode");
        }
        if (obj.has("gold")) {
            res.user.gold = obj.getInt("gold");
        }
        if (obj.has("root")) {
            res.user.isRoot = obj.getInt("root") == 1;
        }
        if (obj.has("pay_gold")) {
            res.user.payGold = obj.getInt("pay_gold");
        }
        return res;
    }

}
