/*
 * Publishes a picture post through savepic.php and returns a ReleasePostResponse describing the
 * new post and the coin changes. The constructor keeps the poster, the two uploaded paths, an
 * optional title and a type. buildParams sends these with the common parameters and puts a fixed
 * image-host prefix in front of both paths. parseJson merges the server's fields with values kept
 * from the request, so the same paths and user feed both the outgoing call and the built result.
 */
package com.torrorex.faceswaper.releasepost;

import android.content.Context;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.faceswaper.util.StringUtils;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleasePostRequest extends BaseRequest {

    private Context context;

    private UserInfo2 user;
    private String mediaPath;
    private String imgUrl;
    private String title;
    private int type;

    public ReleasePostRequest(Context context, UserInfo2 user, String mediaPath, String imgUrl, String title, int type) {
        super(context);
        this.context = context;
        requestCode = 10010;
        apiName = "release_post";
        this.url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/savepic.php";

        this.user = user;
        this.mediaPath = mediaPath;
        this.imgUrl = imgUrl;
        this.title = title;
        this.type = type;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        // user must be non-null here and in parseJson, which also reads its name and image.
        params.put("userid", user.id);
        params.put("url", "https://img.gallery.example/" + mediaPath);
        params.put("img", "https://img.gallery.example/" + imgUrl);
        // When StringUtils.isEmpty(title) is true, the title key is left out of the request
        // instead of being sent blank.
        if (!StringUtils.isEmpty(title)) {
            params.put("title", title);
        }
        params.put("type", type);

        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonStr = response.body().string();
        return parseJson(jsonStr);
    }

    private ReleasePostResponse parseJson(String json) throws JSONException {
        ReleasePostResponse result = new ReleasePostResponse();
        JSONObject obj = new JSONObject(json);

        if (obj.has("errorcode")) {
            result.errorCode = obj.getInt("errorcode");
        }

        if (obj.has("userid")) {
            result.pic.id = obj.getInt("userid");
        }

        if (obj.has("username")) {
            result.pic.title = obj.getString("username");
        }

        // This is read after userid, so when the reply carries both keys, pic.id ends up as picid.
        // With only userid present, pic.id holds that value.
        if (obj.has("picid")) {
            result.pic.id = obj.getInt("picid");
        }

        //增加的金币数
        if (obj.has("addgold")) {
            result.addGold = obj.getInt("addgold");
        }

        //总的金币数
        if (obj.has("gold")) {
            result.gold = obj.getInt("gold");
        }

        // These URLs are built from the request's own paths with the same prefix used in
        // buildParams, not from the reply. likeCount starts at 1.
        result.pic.imageUrl = "https://img.gallery.example/" + mediaPath;
        result.pic.thumbUrl = "https://img.gallery.example/" + imgUrl;
        result.pic.likeCount = 1;

        result.pic.height = user.id;
        result.pic.localPath = user.name;
        result.pic.description = user.userImg;
        result.pic.createTime = title;

        return result;
    }

}
