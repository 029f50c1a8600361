/*
 * Asks the server to delete one picture belonging to a user. The constructor stores both ids and
 * sets the endpoint. buildParams sends them as "userid" and "picid" on top of the common
 * parameters. parseResponse reads the body and builds a DeletePicResponse that also carries the
 * picture id that was sent.
 */
package com.torrorex.faceswaper.delpic;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DeletePicRequest extends BaseRequest {

    private Context context;

    private int userId;         // 用户id

    private int picId;

    /**
     * postId is sent to the server as "picid".
     */
    public DeletePicRequest(Context context, int userId, int postId) {
        super(context);
        this.context = context;
        requestCode = 10022;
        apiName = "del_post";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/delpic.php";
        this.userId = userId;
        this.picId = postId;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("picid", picId);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        return parseJson(response.body().string());
    }

    /**
     * Text that is not JSON makes the JSONObject constructor throw JSONException, which
     * parseResponse passes on to its caller.
     */
    private DeletePicResponse parseJson(String info) throws JSONException {
        DeletePicResponse data = new DeletePicResponse();
        JSONObject obj = new JSONObject(info);
        if(obj.has("errorcode")) {
            data.errorCode = obj.getInt("errorcode");
        }
        // isOk holds the raw server number, so callers decide which values mean success.
        if (obj.has("isok")) {
            data.isOk = obj.getInt("isok");
        }
        // picId is copied from the request so the caller knows which picture the reply concerns.
        // An absent "isok" or "errorcode" reads as 0.
        data.picId = picId;
        return data;
    }
}
