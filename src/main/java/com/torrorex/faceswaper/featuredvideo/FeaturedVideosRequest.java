/*
 * Fetches the featured video list and keeps the last non-empty raw reply in CacheManager under the
 * MD5 of the request URL. loadFromCache parses that stored copy without a network call,
 * parseResponse overwrites it with each fresh reply and then parses it, and clearCache drops it.
 * All three share cacheKey, which the constructor sets to url. Parsing turns the data array into
 * PostInfo entries of a VideoList and reads datacnt into dataCount. While reading each item it
 * also checks external storage for an already downloaded media file.
 */
package com.torrorex.faceswaper.featuredvideo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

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

public class FeaturedVideosRequest extends BaseRequest {


    private Context context;
    /**
     * cacheKey is public and can be changed; an empty key makes loadFromCache return null without
     * touching the cache.
     */
    public String cacheKey = "";

    public FeaturedVideosRequest(Context context) {
        super(context);
        this.context = context;
        requestCode = 10047;
        apiName = "getfeaturedvideos";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getfeaturedvideos.php";
        cacheKey = url;
        Log.e("123", "FeatureRequest Url:" + url);
    }

    @Override
    public RequestParams buildParams() {
        return buildCommonParams();
    }

    /**
     * Returns null when cacheKey is empty, nothing is cached, or the cached text is not valid
     * JSON; the parse error is printed, not thrown.
     */
    public VideoList loadFromCache() {
        VideoList info = null;
        if(!TextUtils.isEmpty(cacheKey)) {
            Log.e("tooken-tick", "cache start");
            String cache = CacheManager.getInstance(context).get(Md5Utils.md5Hex(cacheKey));
            Log.e("tooken-tick", "cache aaa");
            if(!TextUtils.isEmpty(cache)) {
                try {
                    info = parseJson(cache);
                    Log.e("tooken-tick", "cache bbb");
                    return info;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.e("tooken-tick", "cache bbb");
        }
        return info;
    }

    public void clearCache() {
        CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey));
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String info = response.body().string();
        // Replace the cached copy with the fresh response
        if(!TextUtils.isEmpty(info)) {
            CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey));
            CacheManager.getInstance(context).put(Md5Utils.md5Hex(cacheKey), info);
        }
        // The body is stored before parsing, so a non-empty reply is cached even if parseJson then
        // throws.
        return parseJson(info);
    }

    private VideoList parseJson(String info) throws JSONException {
        Log.e("123", "FeatureRequest:" + info);
        VideoList data = new VideoList();
        JSONObject root = new JSONObject(info);

        if(root.has("data")) {
            // A data value that is not an array, or an entry that is not an object, throws out of
            // the whole parse.
            JSONArray postArray = root.getJSONArray("data");
            if (postArray != null) {
                for (int i = 0; i < postArray.length(); i++) {
                    JSONObject postObject = postArray.getJSONObject(i);
                    try {
                        PostInfo postInfo = parseVideo(postObject);
                        data.posts.add(postInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Without datacnt, dataCount keeps its VideoList default.
        if(root.has("datacnt")) {
            data.dataCount = root.getInt("datacnt");
        }
        return data;
    }

    /**
     * Copies each present key into a PostInfo field: title into createTime, zan into commentCount,
     * userid into height, userimg into description, username into localPath, type into width, and
     * weight and isads into flags. Any failure is caught here, so the item keeps the fields read
     * before it.
     */
    private PostInfo parseVideo(JSONObject item) throws JSONException {
        PostInfo data = new PostInfo();
        try {
            if (item.has("id")) {
                data.id = item.getInt("id");
            }
            if (item.has("title")) {
                data.createTime = item.getString("title");
            }
            if (item.has("url")) {
                data.imageUrl = item.getString("url");
                // shareUrl holds the MD5 hex of the media URL and serves as the file name under
                // the media cache folder.
                data.shareUrl = Md5Utils.md5Hex(data.imageUrl);
                String path = FileUtils.getExternalStoragePath() + "/toolwiz/faceswap/cache/media";
                File file = new File(path);
                // The folder is created on first use, as a side effect of parsing.
                if(!file.exists()) {
                    file.mkdirs();
                }
                // Mark as cached when the media file is already on disk
                file = new File(path, data.shareUrl);
                if (file.exists()) {
                    data.state = PostInfo.CacheState.CACHED;
                }
            }
            if (item.has("img")) {
                data.thumbUrl = item.getString("img");
            }
            if (item.has("zan")) {
                data.commentCount = item.getInt("zan");
            }
            if (item.has("iszan")) {
                // Only the value 1 counts as true here and for weight and isads; any other number
                // gives false.
                data.isLiked = item.getInt("iszan") == 1;
            }
            if (item.has("userid")) {
                data.height = item.getInt("userid");
            }
            if (item.has("userimg")) {
                data.description = item.getString("userimg");
            }
            if (item.has("username")) {
                data.localPath = item.getString("username");
            }
            if (item.has("type")) {
                data.width = item.getInt("type");
            }
            if (item.has("weight")) {
                data.isSelected = item.getInt("weight") == 1;
            }

            if (item.has("isads")) {
                data.isDeleted = item.getInt("isads") == 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return data;
    }
}
