/*
 * Submits a review of one video post. The constructor stores three ids: the user, the post and a
 * second user. buildParams sends them as "userid", "picid" and "fuserid" after the common
 * parameters. parseResponse logs the raw reply and parseJson turns it into a ReviewVideoResponse
 * holding the error code, the result flag and a gift id.
 */
package com.torrorex.faceswaper.reviewvideo;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewVideoRequest extends BaseRequest {
    private Context context;

    private int userId;         // 用户id
    private int picId;
    private int fuserId;

    /**
     * postId is sent as "picid" and reviewUserId as "fuserid".
     */
    public ReviewVideoRequest(Context context, int userId, int postId, int reviewUserId) {
        super(context);
        this.context = context;

        requestCode = 10043;
        apiName = "reviewvideo";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/reviewvideo.php";

        this.userId = userId;
        this.picId = postId;
        this.fuserId = reviewUserId;
    }


    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("picid", picId);
        params.put("fuserid", fuserId);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String info = response.body().string();
        // The body is logged before parsing, so a reply that fails to parse still shows up in the
        // log.
        Log.e("123", "ExamineRequest:" + info);
        return parseJson(info);
    }

    /**
     * Absent int keys read as 0. giveGiftId stays null when "givegiftid" is absent.
     */
    private ReviewVideoResponse parseJson(String info) throws JSONException {
        ReviewVideoResponse data = new ReviewVideoResponse();
        // Text that is not JSON throws JSONException here, and it passes up through parseResponse.
        JSONObject obj = new JSONObject(info);
        if(obj.has("errorcode")) {
            data.errorCode = obj.getInt("errorcode");
        }
        if (obj.has("isok")) {
            data.isOk = obj.getInt("isok");
        }
        if (obj.has("givegiftid")) {
            // Android's getString returns a numeric value as its text form, so "givegiftid"
            // arrives as a string whether the server sends a number or text.
            data.giveGiftId = obj.getString("givegiftid");
        }
        return data;
    }
}
