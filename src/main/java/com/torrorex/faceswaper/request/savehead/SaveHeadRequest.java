/*
 * Builds the avatar-save call with request code 10013 to the saveuserimg endpoint, sending the
 * user id and a full image address, and parses the JSON reply into a SaveHeadResponse.
 */
package com.torrorex.faceswaper.request.savehead;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** 保存头像
 */
public class SaveHeadRequest extends BaseRequest {

    private int userId;
    private String imagePath;
    private Context context;

    public SaveHeadRequest(Context ctx, int userId, String imagePath) {
        super(ctx);
        context = ctx;
        requestCode = 10013;
        apiName = "head";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/saveuserimg.php";
        this.userId = userId;
        this.imagePath = imagePath;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        // imagePath is appended to a fixed image host prefix, so callers pass a path relative to
        // that host rather than a full address.
        params.put("userimg", "https://img.gallery.example/" + imagePath);
        return params;
    }
    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonStr = response.body().string();
        return parseResponse(jsonStr);
    }

    /**
     * errorcode, isok and img are each optional; missing numbers stay 0 and a missing img leaves
     * imageUrl null. Malformed JSON throws JSONException.
     */
    private SaveHeadResponse parseResponse(String jsonStr) throws JSONException {
        SaveHeadResponse res = new SaveHeadResponse();
        JSONObject obj = new JSONObject(jsonStr);
        if(obj.has("errorcode")) {
            res.errorCode = obj.getInt("errorcode");
        }
        if(obj.has("isok")) {
            res.isOk = obj.getInt("isok");
        }
        if(obj.has("img")) {
            res.imageUrl = obj.getString("img");
        }
        return res;
    }

}
