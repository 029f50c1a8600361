/*
 * Asks the server to rename a user and turns the JSON reply into an EditNameResponse. The
 * constructor fixes the code, API name and URL and keeps the user id and new name. buildParams
 * sends both on top of the common parameters. parseResponse reads the body and hands it to
 * parseJson.
 */
package com.torrorex.faceswaper.editname;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EditNameRequest extends BaseRequest {
    private Context context;

    private int userId;
    private String userName;

    public EditNameRequest(Context context, int userId, String newName) {
        super(context);
        this.context = context;
        requestCode = 10023;
        apiName = "edit_name";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/editname.php";
        this.userId = userId;
        userName = newName;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("username", userName);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonString = response.body().string();
        return parseJson(jsonString);
    }

    /**
     * Keys absent from the reply leave errorCode and isOk at 0. A body that is not a JSON object
     * makes the JSONObject constructor throw, and the exception leaves parseResponse.
     */
    private EditNameResponse parseJson(String jsonString) throws JSONException {

        EditNameResponse response = new EditNameResponse();
        JSONObject object = new JSONObject(jsonString);
        if (object.has("errorcode")) {
            response.errorCode = object.getInt("errorcode");
        }
        if (object.has("isok")) {
            response.isOk = object.getInt("isok");
        }
        // The name comes from this request, not from the reply, so it is the requested name
        // whatever the server did.
        response.userName = userName;
        return response;
    }
}
