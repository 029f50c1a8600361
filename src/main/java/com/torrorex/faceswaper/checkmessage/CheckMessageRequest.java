/*
 * Asks the server whether one user has new messages. The constructor fixes the endpoint URL, API
 * name and request code on inherited fields. buildParams adds the user id to the common
 * parameters, and parseResponse turns the reply body into a CheckMessageResponse. The user id is
 * captured at construction, so each instance checks only that user.
 */
package com.torrorex.faceswaper.checkmessage;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckMessageRequest extends BaseRequest {

    private Context context;

    private int userId;
    public CheckMessageRequest(Context context, int userId) {
        super(context);
        this.context = context;
        requestCode = 10029;
        apiName = "check_message";
        // The URL is built once from ServerConfig's base URL when the object is created, so a
        // later change to the base URL does not reach an existing instance.
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/isnewmessage.php";
        this.userId = userId;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        // The body is read into a string once and handed on, because an OkHttp response body can
        // be consumed only one time.
        return parseJson(response.body().string());
    }

    /**
     * Missing keys leave the int fields at 0, so a reply without "isnewmsg" reads as newMsg 0 and
     * one without "errorcode" as errorCode 0. Text that is not JSON throws JSONException to the
     * caller.
     */
    private CheckMessageResponse parseJson(String info) throws JSONException {
        CheckMessageResponse data = new CheckMessageResponse();
        JSONObject obj = new JSONObject(info);
        if(obj.has("errorcode")) {
            data.errorCode = obj.getInt("errorcode");
        }
        if (obj.has("isnewmsg")) {
            data.newMsg = obj.getInt("isnewmsg");
        }
        return data;
    }
}
