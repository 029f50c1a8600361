/*
 * Fetches the gift catalogue from the server and turns its JSON into a GiftListResult. It also
 * keeps the raw body in CacheManager so the catalogue can be shown again without a network call.
 * The constructor fixes the endpoint URL and uses it as the cache key. parseResponse stores each
 * non-empty body under the hashed key and then parses it, while getCachedGifts reads the same key
 * back through the same parser, so both paths share parseResult and parseItem.
 */
package com.torrorex.faceswaper.gifts;

import android.content.Context;
import android.text.TextUtils;

import com.torrorex.faceswaper.model.Gift;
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

public class GiftListRequest extends BaseRequest {

    private Context context;
    /**
     * Public, and set to the URL in the constructor. Both cache methods hash it with
     * Md5Utils.md5Hex, so changing it after construction moves reads and writes to a different
     * entry.
     */
    public String cacheKey = "";

    public GiftListRequest(Context context) {
        super(context);
        this.context = context;
        this.requestCode = 10034;
        this.apiName = "getgift";
        this.url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getgift.php";
        cacheKey = this.url;
    }

    @Override
    public RequestParams buildParams() {
        return buildCommonParams();
    }

    /**
     * Returns null when nothing is cached, or when the cached text is not a JSON object or its
     * data key is not an array. A cached reply with an empty data array still gives a non-null
     * result with no gifts.
     */
    public GiftListResult getCachedGifts() {
        GiftListResult result = null;
        if (!TextUtils.isEmpty(cacheKey)) {
            String response = CacheManager.getInstance(context).get(Md5Utils.md5Hex(cacheKey));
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

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        // The body is read into a string once, since an OkHttp body can be consumed only once, and
        // that same string is both cached and parsed.
        String result = response.body().string();
        if (!TextUtils.isEmpty(result)) {
            //缓存cache
            CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey));
            // The lifetime is 60*60*24*7 = 604800, a week counted in seconds.
            CacheManager.getInstance(context).put(Md5Utils.md5Hex(cacheKey), result, 60 * 60 * 24 * 7);
        }
        // An empty body is not cached but still reaches parseResult, where new JSONObject throws
        // and the exception leaves this method.
        return parseResult(result);
    }

    private GiftListResult parseResult(String response) throws JSONException {
        GiftListResult ret = new GiftListResult();
        JSONObject obj = new JSONObject(response);
        if (obj.has("data")) {
            JSONArray array = obj.getJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // This call sits outside the try, so an element of data that is not an object
                    // aborts the whole parse instead of being skipped.
                    JSONObject item = array.getJSONObject(i);
                    try {
                        Gift gift = parseItem(item);
                        ret.gifts.add(gift);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return ret;
    }

    private Gift parseItem(JSONObject object) throws JSONException {
        Gift gift = new Gift();
        // Failures are caught here rather than thrown. A gift whose giftid is "abc" is returned
        // with giftId unset and the later fields unread, and parseResult still adds it.
        try {
            if (object.has("giftid")) {
                gift.giftId = object.getInt("giftid");
            }
            if (object.has("name")) {
                gift.giftName = object.getString("name");
            }
            if (object.has("img")) {
                gift.img = object.getString("img");
            }
            if (object.has("zip_link")) {
                gift.zipLink = object.getString("zip_link");
            }
            if (object.has("gold")) {
                gift.gold = object.getInt("gold");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return gift;
    }
}
