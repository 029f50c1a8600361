/*
 * Fetches the users that userId follows, with each relation flag given for the logged-in user
 * meId. parseResponse stores each non-empty body in CacheManager under the MD5 of URL, userId and
 * meId before parsing it. loadFromCache rebuilds a FollowingResponse from that stored text through
 * the same parseJson. parseUser turns each element of "data" into a UserInfo2.
 */
package com.torrorex.faceswaper.following;

import android.content.Context;
import android.text.TextUtils;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.storage.CacheManager;
import com.torrorex.faceswaper.util.Md5Utils;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉取正在关注的人列表
 */
public class FollowingRequest extends BaseRequest {

    private Context context;
    private int userId;
    private int meId;// 登录用户id

    public FollowingRequest(Context context, int userId, int meId) {
        super(context);
        this.context = context;
        requestCode = 10027;
        apiName = "following";
        // This endpoint differs from the followers one, so the two lists never share a cache key,
        // even for the same pair of users.
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getfollowusers.php";
        this.userId = userId;
        this.meId = meId;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("meid", meId);
        return params;
    }

    /**
     * Returns null when nothing is cached under the key or when the stored text fails to parse as
     * a JSON object.
     */
    public FollowingResponse loadFromCache() {
        FollowingResponse cacheResponse = null;
        if (!TextUtils.isEmpty(url + userId + "&" + meId)) {
            // With userId 12 and meId 3, the key is the MD5 hex of the URL plus "12&3".
            // parseResponse must build the key the same way.
            String cache = CacheManager.getInstance(context).get(Md5Utils.md5Hex(url + userId + "&" + meId));
            if (!TextUtils.isEmpty(cache)) {
                try {
                    cacheResponse = parseJson(cache);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return cacheResponse;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String responseStr = response.body().string();
        // Only a non-empty body replaces the cached entry, with a lifetime argument of 86400 (60 *
        // 60 * 24).
        if (!TextUtils.isEmpty(responseStr)) {
            CacheManager.getInstance(context).remove(Md5Utils.md5Hex(url + userId + "&" + meId));
            CacheManager.getInstance(context).put(Md5Utils.md5Hex(url + userId + "&" + meId), responseStr, 60 * 60 * 24);
        }
        return parseJson(responseStr);
    }

    private FollowingResponse parseJson(String responseStr) throws JSONException {
        FollowingResponse followingResponse = new FollowingResponse();
        JSONObject jsonObject = new JSONObject(responseStr);
        if (jsonObject.has("data")) {
            JSONArray userArray = jsonObject.getJSONArray("data");
            if (userArray != null) {
                for (int i = 0; i < userArray.length(); i++) {
                    // An element that is not an object throws here, outside the try, and ends the
                    // parse for the whole list.
                    JSONObject userObject = userArray.getJSONObject(i);
                    try {
                        UserInfo2 user = parseUser(userObject);
                        followingResponse.users.add(user);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return followingResponse;
    }

    /**
     * Exception and Error are both caught inside, so a user holding the fields set before any
     * failure is always returned. isVip and isFollowed are true only for the value 1.
     */
    private UserInfo2 parseUser(JSONObject jsonObject) throws JSONException {
        UserInfo2 userInfo = new UserInfo2();
        try {
            if (jsonObject.has("userid")) {
                userInfo.id = jsonObject.getInt("userid");
            }
            if (jsonObject.has("username")) {
                userInfo.name = jsonObject.getString("username");
            }
            if (jsonObject.has("userimg")) {
                userInfo.userImg = jsonObject.getString("userimg");
            }
            if (jsonObject.has("isvip")) {
                userInfo.isVip = jsonObject.getInt("isvip") == 1;
            }
            if (jsonObject.has("isrelation")) {
                // Caught on its own, so a bad "isrelation" leaves only isFollowed at its default.
                try {
                    userInfo.isFollowed = jsonObject.getInt("isrelation") == 1;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception | Error ex) {
            ex.printStackTrace();
        }
        return userInfo;
    }
}
