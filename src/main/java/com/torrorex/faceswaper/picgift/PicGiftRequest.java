/*
 * Requests the gifts attached to one picture, sending its id as picid, and parses the data array
 * into Gift objects inside a PicGiftResult. Unlike the catalogue request it keeps no cache. Its
 * items also use different keys: giftname for the name and cnts for the count, plus the giving
 * user's name, image and id.
 */
package com.torrorex.faceswaper.picgift;

import android.content.Context;

import com.torrorex.faceswaper.model.Gift;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 来获取某张图片下所有礼物的消息
 */
public class PicGiftRequest extends BaseRequest {

    private Context context;
    private int picId;

    public PicGiftRequest(Context context, int picId) {
        super(context);
        this.context = context;
        this.requestCode = 10037;
        this.apiName = "getpicgift";
        this.url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getpicgift.php";
        this.picId = picId;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("picid", picId);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        // The body string is read once. An empty or non-object body makes the JSON parse throw out
        // of this method.
        String result = response.body().string();
        return parseResult(result);
    }

    private PicGiftResult parseResult(String response) throws JSONException {
        PicGiftResult ret = new PicGiftResult();
        // Copied from the request so that a caller handling several replies can tell which picture
        // these gifts belong to.
        ret.picId = picId;
        JSONObject obj = new JSONObject(response);
        if (obj.has("data")) {
            JSONArray array = obj.getJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // This call is outside the try, so one non-object entry fails the whole parse.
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
        // Errors are swallowed here. If cnts holds "many", getInt throws, count and the following
        // picid and user fields keep their defaults, and the gift is still added.
        try {
            if (object.has("giftid")) {
                gift.giftId = object.getInt("giftid");
            }
            if (object.has("giftname")) {
                gift.giftName = object.getString("giftname");
            }
            if (object.has("img")) {
                gift.img = object.getString("img");
            }
            if (object.has("cnts")) {
                gift.count = object.getInt("cnts");
            }
            if (object.has("picid")) {
                gift.picId = object.getInt("picid");
            }
            if (object.has("username")) {
                gift.userName = object.getString("username");
            }
            if (object.has("userimg")) {
                gift.userImg = object.getString("userimg");
            }
            if (object.has("userid")) {
                gift.userId = object.getInt("userid");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return gift;
    }
}
