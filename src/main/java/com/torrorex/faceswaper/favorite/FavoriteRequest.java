/*
 * Sends a favorite action for one post on behalf of a user. The constructor keeps the user id and
 * the PostInfo. buildParams sends the user id, the post's id and the user id stored in the post.
 * parseJson reads the result flag and the gold amounts and returns the same PostInfo, so the
 * caller can update that post in place.
 */
package com.torrorex.faceswaper.favorite;

import android.content.Context;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteRequest extends BaseRequest {

    private Context context;
    private int userId;         // 用户id
    /**
     * The reference is kept without copying. buildParams reads the id and height at the moment it
     * runs, not when the object was built.
     */
    private PostInfo item;

    public FavoriteRequest(Context context, int userId, PostInfo postInfo) {
        super(context);
        this.context = context;

        requestCode = 10014;
        apiName = "favorite";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/setzan.php";

        this.userId = userId;
        this.item = postInfo;


    }

    /**
     * "fuserid" is taken from item.height. Posts parsed by FeaturedVideosRequest store the post's
     * "userid" there. item must be non-null, or this throws NullPointerException.
     */
    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("picid", item.id);
        params.put("fuserid", item.height);

        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        return parseJson(response.body().string());
    }

    /**
     * Absent keys leave errorCode, isOk, gold and addGold at 0. Text that is not JSON throws
     * JSONException.
     */
    private FavoriteResponse parseJson(String info) throws JSONException {
        FavoriteResponse data = new FavoriteResponse();
        JSONObject obj = new JSONObject(info);
        if(obj.has("errorcode")) {
            data.errorCode = obj.getInt("errorcode");
        }
        if (obj.has("isok")) {
            data.isOk = obj.getInt("isok");
        }

        // gold and addGold are read on their own, so a reply with "isok" but no gold keys still
        // reads as a result with both amounts at 0.
        if (obj.has("gold")) {
            data.gold = obj.getInt("gold");
        }
        if (obj.has("addgold")) {
            data.addGold = obj.getInt("addgold");
        }

        // The PostInfo passed to the constructor is handed back as the same instance.
        data.item = item;
        return data;
    }
}
