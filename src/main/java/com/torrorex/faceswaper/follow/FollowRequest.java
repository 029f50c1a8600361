/*
 * Asks the server whether one user follows another, or adds or removes that follow, all through
 * one endpoint. The chosen FollowType decides the "type" parameter in buildParams. parseJson
 * copies the target user and the type into the FollowResponse, so the caller can tell which action
 * a reply answers.
 */
package com.torrorex.faceswaper.follow;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注/取消关注
 */
public class FollowRequest extends BaseRequest {
    public enum FollowType {
        TYPE_CHECK,// 检测是否关注
        TYPE_ADD,// 关注
        TYPE_DEL;// 取消关注
    }

    private int userId;
    private int followUserId;
    /**
     * The constructor always overwrites this default with the followType it is given.
     */
    private FollowType type = FollowType.TYPE_CHECK;
    private Context context;

    public FollowRequest(Context context, int userId, int followUserId, FollowType followType) {
        super(context);
        this.context = context;
        requestCode = 10024;
        apiName = "follow";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/follow.php";
        this.userId = userId;
        this.followUserId = followUserId;
        this.type = followType;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("fuserid", followUserId);
        // TYPE_ADD has no branch here, so an add sends no "type" parameter at all. Only check and
        // del add one.
        if (type == FollowType.TYPE_CHECK) {
            params.put("type", "check");
        } else if (type == FollowType.TYPE_DEL) {
            params.put("type", "del");
        }
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String responseStr = response.body().string();
        return parseJson(responseStr);
    }

    /**
     * errorcode, isok and isfollow stay 0 when absent. followUserId and type come from this
     * request, not from the reply.
     */
    private FollowResponse parseJson(String responseStr) throws JSONException {
        FollowResponse followResponse = new FollowResponse();
        JSONObject jsonObject = new JSONObject(responseStr);
        if (jsonObject.has("errorcode")) {
            followResponse.errorCode = jsonObject.getInt("errorcode");
        }
        if (jsonObject.has("isok")) {
            followResponse.isOk = jsonObject.getInt("isok");
        }
        if (jsonObject.has("isfollow")) {
            followResponse.isFollow = jsonObject.getInt("isfollow");
        }
        followResponse.followUserId = followUserId;
        followResponse.type = type;
        return followResponse;
    }
}
