/*
 * Fetches a user's followed pictures and keeps the raw JSON in CacheManager, so the last list can
 * be read again without the network. parseResponse stores the body under the MD5 of cacheKey plus
 * userId, then parses it. getFollowPics parses the stored copy under the same key, and clearCache
 * deletes it. parseJson builds a VideoList and hands each array entry to parsePic, which fills a
 * PostInfo. parsePic also checks whether that entry's image file already exists in the local media
 * cache directory.
 */
package com.torrorex.faceswaper.followpics;

import android.content.Context;
import android.text.TextUtils;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.request.video.VideoList;
import com.torrorex.faceswaper.storage.CacheManager;
import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.util.FileUtils;
import com.torrorex.faceswaper.util.Md5Utils;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FollowPicsRequest extends BaseRequest {
    private Context context;
    private int userId;
    /**
     * Public and set to the URL in the constructor. Changing it moves all three cache operations
     * to a different key.
     */
    public String cacheKey = "";

    public FollowPicsRequest(Context context, int code, int userId) {
        super(context);
        this.context = context;
        this.requestCode = code;
        apiName = "pic_info";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getfollowpics.php";
        this.userId = userId;
        cacheKey = url;
    }


    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        // A userId of 0 or less is not sent, yet it is still appended to the cache key; a userId
        // of 0 gives the URL followed by "0".
        if (userId > 0) {
            params.put("userid", userId);
        }
        return params;
    }

    public VideoList getFollowPics() {
        if (TextUtils.isEmpty(cacheKey + userId)) {
            return null;
        }
        // The key is the MD5 hex of the URL text followed by the decimal userId, for example the
        // URL plus "42". It must match the key built in parseResponse and clearCache.
        String md5 = Md5Utils.md5Hex(cacheKey + userId);
        String cachePic = CacheManager.getInstance(context).get(md5);
        if (TextUtils.isEmpty(cachePic)) {
            return null;
        }
        try {
            // A malformed cached string is caught and logged, and the method returns null as it
            // does when nothing is cached.
            return parseJson(cachePic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void clearCache() {
        CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey + userId));
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonString = response.body().string();
        if (!TextUtils.isEmpty(jsonString)) {
            // The old entry is removed before the new one is put under the identical key. The
            // lifetime argument is 60*60*24*7 = 604800.
            CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey + userId));
            CacheManager.getInstance(context).put(Md5Utils.md5Hex(cacheKey + userId), jsonString, 60 * 60 * 24 * 7);
        }
        // An empty body skips the cache but still reaches parseJson, where the JSONObject
        // constructor throws on empty text.
        return parseJson(jsonString);
    }

    private VideoList parseJson(String jsonString) throws JSONException {
        VideoList videoList = new VideoList();
        JSONObject object = new JSONObject(jsonString);
        if (object.has("data")) {
            JSONArray list = object.getJSONArray("data");
            if (list != null) {
                // Entries are added in array order. An entry that is not an object throws from
                // getJSONObject, outside the inner try, and this ends the whole parse.
                for (int i = 0; i < list.length(); i++) {
                    JSONObject obj = list.getJSONObject(i);
                    try {
                        videoList.posts.add(parsePic(obj));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // If pagesize or datacnt is absent, the VideoList keeps its own initial value.
        if (object.has("pagesize")) {
            videoList.pageSize = object.getInt("pagesize");
        }
        if (object.has("datacnt")) {
            videoList.dataCount = object.getInt("datacnt");
        }
        return videoList;
    }

    /**
     * Server keys are stored in PostInfo fields with different names: userid goes to height, title
     * to createTime, rate to likeCount, zan to commentCount, username to localPath, userimg to
     * description and addtime to author. Code reading these posts must use the same mapping.
     */
    private PostInfo parsePic(JSONObject obj) throws JSONException {
        PostInfo p = new PostInfo();

        try {
            if (obj.has("id")) {
                p.id = obj.getInt("id");
            }

            if (obj.has("userid")) {
                p.height = obj.getInt("userid");
            }

            if (obj.has("title")) {
                p.createTime = obj.getString("title");
            }

            if (obj.has("url")) {
                p.imageUrl = obj.getString("url");
                // The MD5 of the image URL is kept in shareUrl and used as the file name inside
                // the media cache directory.
                p.shareUrl = Md5Utils.md5Hex(p.imageUrl);
                String cachePath = FileUtils.getExternalStoragePath() + "/toolwiz/faceswap/cache/media";
                File cacheDir = new File(cachePath);
                if (!cacheDir.exists())
                    cacheDir.mkdirs();
                File file = new File(cachePath, p.shareUrl);
                // The state is set only when the file is present; otherwise it stays at PostInfo's
                // initial value.
                if (file.exists())
                    p.state = PostInfo.CacheState.CACHED;
            }
            if (obj.has("rate")) {
                p.likeCount = obj.getInt("rate");
            }

            if (obj.has("zan")) {
                p.commentCount = obj.getInt("zan");
            }
            if (obj.has("username")) {
                p.localPath = obj.getString("username");
            }
            if (obj.has("userimg")) {
                p.description = obj.getString("userimg");
            }
            if (obj.has("title")) {
                p.createTime = obj.getString("title");
            }
            if (obj.has("addtime")) {
                p.author = obj.getString("addtime");
            }
            if (obj.has("iszan")) {
                // Only a value of exactly 1 counts as liked; 0, 2 or any other number gives false.
                p.isLiked = obj.getInt("iszan") == 1;
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return p;
    }
}
