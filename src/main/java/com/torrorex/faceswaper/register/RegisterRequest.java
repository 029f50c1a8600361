/*
 * Builds a sign-up call to saveuser.php and turns its JSON reply into a RegisterResponse. The
 * constructor stores the form values and sets the inherited request code, API name and URL.
 * buildParams adds those values to the common parameters. parseResponse reads the body and hands
 * it to parseJson, which fills the user record from whichever keys the server sent.
 */
package com.torrorex.faceswaper.register;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.Md5Utils;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterRequest extends BaseRequest {

    private Context context;

    private String email;
    private String password;
    private String username;
    private int type;

    public RegisterRequest(Context context, String email, String password, String username, int type) {
        super(context);
        this.context = context;
        requestCode = 10009;
        apiName = "register";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/saveuser.php";

        this.email = email;
        this.password = password;
        this.username = username;
        this.type = type;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("email", email);
        // The server receives Md5Utils.md5Hex(password) under the key passwd, not the raw
        // password.
        params.put("passwd", Md5Utils.md5Hex(password));
        params.put("username", username);
        params.put("type", type);

        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        // string() reads the whole body in one go, and an OkHttp body can be consumed only once,
        // so it is read a single time and then passed on.
        String jsonStr = response.body().string();
        return parseJson(jsonStr);
    }

    /**
     * Each key is copied only when present, so a missing one leaves its default: 0 for numbers,
     * null for strings and false for isRoot. Malformed JSON, or a non-numeric value under an int
     * key, throws JSONException.
     */
    private RegisterResponse parseJson(String json) throws JSONException {
        RegisterResponse result = new RegisterResponse();
        JSONObject obj = new JSONObject(json);

        if (obj.has("errorcode")) {
            result.errorCode = obj.getInt("errorcode");
        }

        if (obj.has("userid")) {
            result.user.id = obj.getInt("userid");
        }

        if (obj.has("username")) {
            result.user.name = obj.getString("username");
        }

        if (obj.has("userimg")) {
            result.user.userImg = obj.getString("userimg");
        }

        if (obj.has("usercode")) {
            result.user.userCode = obj.getString("usercode");
        }

        if (obj.has("gold")) {
            result.user.gold = obj.getInt("gold");
        }

        if (obj.has("root")) {
            // Only the value 1 maps to true; 0, 2 or any other number gives false.
            result.user.isRoot = obj.getInt("root") == 1;
        }

        if (obj.has("pay_gold")) {
            result.user.payGold = obj.getInt("pay_gold");
        }

        // type comes from the constructor argument, not from the reply, so the result carries the
        // value that was sent.
        result.user.type = type;

        return result;
    }

}
