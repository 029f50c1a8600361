/*
 * Fetches one picture post by picId, with the liked flag given for meId, and caches the raw reply
 * under the MD5 of URL, picId and meId. loadFromCache parses that cached text through the same
 * parseJson, and clearCache deletes the entry. parseMedia maps the "data" object into a PostInfo.
 * It marks the post CACHED when a file named after the MD5 of the image URL already exists in the
 * local media cache directory.
 */
package com.torrorex.faceswaper.picture;

import android.content.Context;
import android.text.TextUtils;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.storage.CacheManager;
import com.torrorex.faceswaper.util.FileUtils;
import com.torrorex.faceswaper.util.Md5Utils;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取单张图片
 */
public class PictureRequest extends BaseRequest {

    private Context context;
    /**
     * Together with meId this forms the cache key: picId 40 and meId 7 give the MD5 hex of the URL
     * plus "40&7".
     */
    private int picId;
    /**
     * Part of the cache key, since the cached liked flag is meId's.
     */
    public int meId;

    public PictureRequest(Context context, int picId, int meId) {
        super(context);
        this.context = context;
        requestCode = 10029;
        apiName = "getthepic";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getthepic.php";
        this.picId = picId;
        this.meId = meId;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("picid", picId);
        params.put("meid", meId);
        return params;
    }

    public PictureResponse loadFromCache() {
        PictureResponse cacheResponse = null;
        if (!TextUtils.isEmpty(url + picId + "&" + meId)) {
            String cache = CacheManager.getInstance(context).get(Md5Utils.md5Hex(url + picId + "&" + meId));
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

    /**
     * Removes only the entry for this picId and meId, so copies of the same picture cached for
     * other meId values stay.
     */
    public void clearCache() {
        CacheManager.getInstance(context).remove(Md5Utils.md5Hex(url + picId + "&" + meId));
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String responseStr = response.body().string();
            // The body is written whatever its content, with a lifetime argument of 604800 (60 *
            // 60 * 24 * 7), seven times that of the follower lists.
            CacheManager.getInstance(context).remove(Md5Utils.md5Hex(url + picId + "&" + meId));
            CacheManager.getInstance(context).put(Md5Utils.md5Hex(url + picId + "&" + meId), responseStr, 60 * 60 * 24 * 7);

        return parseJson(responseStr);
    }

    private PictureResponse parseJson(String responseStr) throws JSONException {
        PictureResponse pictureResponse = new PictureResponse();
        JSONObject jsonObject = new JSONObject(responseStr);
        // Any failure reading "data" or building the post is caught here. pics then stays empty,
        // while pagesize and datacnt are still read.
        if (jsonObject.has("data")) {
            try {
                JSONObject picture = jsonObject.getJSONObject("data");
                PostInfo post = parseMedia(picture);
                pictureResponse.pics.add(post);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Missing keys leave pageSize and dataCount at 0, and a non-integer value throws to the
        // caller.
        if (jsonObject.has("pagesize")) {
            pictureResponse.pageSize = jsonObject.getInt("pagesize");
        }
        if (jsonObject.has("datacnt")) {
            pictureResponse.dataCount = jsonObject.getInt("datacnt");
        }
        return pictureResponse;
    }

    private PostInfo parseMedia(JSONObject jsonObject) throws JSONException {
        PostInfo post = new PostInfo();
        try {
            if (jsonObject.has("id")) {
                post.id = jsonObject.getInt("id");
            }
            if (jsonObject.has("title")) {
                // Reply keys land in PostInfo fields as mapped here: title into createTime, zan
                // into commentCount, userid into height, userimg into description, username into
                // localPath and type into width. Code reading PostInfo must follow the same
                // mapping.
                post.createTime = jsonObject.getString("title");
            }
            if (jsonObject.has("url")) {
                post.imageUrl = jsonObject.getString("url");
                // shareUrl holds the MD5 hex of the image URL, which is also the file name looked
                // up in the media cache directory.
                post.shareUrl = Md5Utils.md5Hex(post.imageUrl);
                String cachePath = FileUtils.getExternalStoragePath() + "/toolwiz/faceswap/cache/media";
                File cacheDir = new File(cachePath);
                // The directory is created when missing. If no file is found, state keeps its
                // PostInfo default.
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                File src = new File(cacheDir, post.shareUrl);
                if (src.exists()) {
                    post.state = PostInfo.CacheState.CACHED;
                }
            }
            if (jsonObject.has("img")) {
                post.thumbUrl = jsonObject.getString("img");
            }
            if (jsonObject.has("zan")) {
                post.commentCount = jsonObject.getInt("zan");
            }
            if (jsonObject.has("iszan")) {
                post.isLiked = jsonObject.getInt("iszan") == 1;
            }
            if (jsonObject.has("userid")) {
                post.height = jsonObject.getInt("userid");
            }
            if (jsonObject.has("userimg")) {
                post.description = jsonObject.getString("userimg");
            }
            if (jsonObject.has("username")) {
                post.localPath = jsonObject.getString("username");
            }
            if (jsonObject.has("type")) {
                post.width = jsonObject.getInt("type");
            }
        } catch (Exception | Error ex) {
            ex.printStackTrace();
        }
        return post;
    }
}
