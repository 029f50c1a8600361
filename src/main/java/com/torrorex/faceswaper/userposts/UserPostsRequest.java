/*
 * Loads one page of posts by a user and parses them into a VideoList of PostInfo items, together
 * with the page size and total count. Only the first page is cached, under the hashed URL plus the
 * user id, so each user has a separate entry that getCachedPosts reads and clearCache removes.
 * While parsing, each post's image URL is hashed to a file name, and the local media cache
 * directory is checked to mark posts whose image is already on disk.
 */
package com.torrorex.faceswaper.userposts;

import android.content.Context;
import android.text.TextUtils;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.request.video.VideoList;
import com.torrorex.faceswaper.storage.CacheManager;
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

public class UserPostsRequest extends BaseRequest {

    private Context context;
    private int page;
    private int userId;
    private int meId;
    /**
     * Combined with userId before hashing. For userId 42 the key is md5Hex(url + "42"), which
     * keeps the entries of different users apart.
     */
    public String cacheKey = "";

    /**
     * The caller supplies the request code through reqCode, so it is not fixed for this request.
     */
    public UserPostsRequest(int meUserId, Context context, int page, int reqCode, int userId) {
        super(context);
        this.context = context;
        this.requestCode = reqCode;
        this.apiName = "user_posts";
        this.url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getpicsbyuser.php";
        this.page = page;
        this.userId = userId;
        this.meId = meUserId;
        cacheKey = this.url;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("page", page);
        params.put("userid", userId);
        // meid carries the id passed as meUserId, while userid names the user whose posts are
        // listed.
        params.put("meid", meId);
        return params;
    }

    /**
     * Returns null when no page is cached or the cached text fails to parse. Otherwise the result
     * holds only the stored first page.
     */
    public VideoList getCachedPosts() {
        VideoList result = null;
        if (!TextUtils.isEmpty(cacheKey + userId)) {
            String response = CacheManager.getInstance(context).get(Md5Utils.md5Hex(cacheKey + userId));
            if (!TextUtils.isEmpty(response)) {
                try {
                    result = parseResult(response);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Removes the same per-user entry that parseResponse writes, so the next getCachedPosts
     * returns null until page 1 is fetched again.
     */
    public void clearCache() {
        CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey + userId));
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String result = response.body().string();
        // Later pages and empty bodies are not stored, so the entry holds page 1 only. Its
        // lifetime is 604800 seconds, which is one week.
        if (!TextUtils.isEmpty(result) && page == 1) {
            //缓存cache
            CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey + userId));
            CacheManager.getInstance(context).put(Md5Utils.md5Hex(cacheKey + userId), result, 60 * 60 * 24 * 7);
        }
        return parseResult(result);
    }

    private VideoList parseResult(String response) throws JSONException {
        VideoList ret = new VideoList();
        JSONObject obj = new JSONObject(response);
        if (obj.has("data")) {
            JSONArray array = obj.getJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    try {
                        PostInfo videoInfo = parseItem(item);
                        ret.posts.add(videoInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // pagesize and datacnt are read after the items. Missing keys leave the VideoList defaults
        // in place.
        if (obj.has("pagesize")) {
            ret.pageSize = obj.getInt("pagesize");
        }
        if (obj.has("datacnt")) {
            ret.dataCount = obj.getInt("datacnt");
        }
        return ret;
    }

    private PostInfo parseItem(JSONObject object) throws JSONException {
        PostInfo postInfo = new PostInfo();
        try {
            if (object.has("id")) {
                postInfo.id = object.getInt("id");
            }
            if (object.has("title")) {
                postInfo.createTime = object.getString("title");
            }
            if (object.has("url")) {
                postInfo.imageUrl = object.getString("url");
                // The MD5 hex of the image URL serves both as shareUrl and as the file name looked
                // up in the media cache directory.
                postInfo.shareUrl = Md5Utils.md5Hex(postInfo.imageUrl);
                String tempPath = FileUtils.getExternalStoragePath() + "/samplevendor/faceswap/cache/media";
                File tempDirFile = new File(tempPath);
                // The directory is created on demand so the existence check below has a place to
                // look. If mkdirs fails, the file is simply not found.
                if (!tempDirFile.exists()) {
                    tempDirFile.mkdirs();
                }
                File fileImageCache = new File(tempPath, postInfo.shareUrl);
                if (fileImageCache.exists()) {
                    // Set only when the file exists. Otherwise state keeps whatever default
                    // PostInfo gives it.
                    postInfo.state = PostInfo.CacheState.CACHED;
                }
            }
            if (object.has("img")) {
                postInfo.thumbUrl = object.getString("img");
            }
            // Keys are stored into fields as written here, for example zan into commentCount,
            // userid into height and type into width, so readers of PostInfo must use these
            // fields.
            if (object.has("zan")) {
                postInfo.commentCount = object.getInt("zan");
            }
            if (object.has("iszan")) {
                // Only a value of exactly 1 counts as liked, so 0, 2 or any other number gives
                // false. The same rule applies to featured.
                postInfo.isLiked = object.getInt("iszan") == 1;
            }
            if (object.has("userid")) {
                postInfo.height = object.getInt("userid");
            }
            if (object.has("userimg")) {
                postInfo.description =
                        object.getString("userimg");
            }
            if (object.has("username")) {
                postInfo.localPath =
                        object.getString("username");
            }
            if (object.has("featured")) {
                postInfo.isPublic =
                        object.getInt("featured") == 1;
            }
            if (object.has("type")) {
                postInfo.width = object.getInt("type");
            }
        } catch (Exception exception) {
            // A failure stops the filling of later fields, but the partly filled post is still
            // returned and added to the list.
            exception.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return postInfo;
    }
}
