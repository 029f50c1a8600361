/*
 * Sends a push-message request about a picture between two users and reads back the error code and
 * ok flag. The constructor fixes the code, API name and URL and stores the five values.
 * buildParams adds them to the common parameters, and parseResponse parses the JSON body into a
 * MessagePushResponse.
 */
package com.torrorex.faceswaper.push;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.faceswaper.util.StringUtils;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息推送请求
 */
public class MessagePushRequest extends BaseRequest {
    private Context context;

    /**
     * TYPE_1 to TYPE_3 are sent unchanged as the "type" parameter; this class gives them no
     * further meaning.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;


    private int userId;
    private String userName;
    private int fromUserId;
    private int picId;
    private int type;

    public MessagePushRequest(Context context, int userId, String userName, int fromUserId, int picId, int type) {
        super(context);
        this.context = context;
        requestCode = 10026;
        apiName = "message_push";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/message_push.php";
        this.userId = userId;
        this.userName = userName;
        this.fromUserId = fromUserId;
        this.picId = picId;
        this.type = type;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        // The user ids, type and picture id are sent on every call, even when they are 0.
        params.put("userid", userId);
        params.put("fuserid", fromUserId);
        params.put("type", type);
        params.put("picid", picId);
        // The name is added only when StringUtils reports it non-empty; otherwise the "username"
        // key is left out entirely.
        if (!StringUtils.isEmpty(userName))
            params.put("username", userName);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonString = response.body().string();
        return parseJson(jsonString);
    }

    private MessagePushResponse parseJson(String jsonString) throws JSONException {

        MessagePushResponse response = new MessagePushResponse();
        JSONObject object = new JSONObject(jsonString);
        // Both fields default to 0 when their keys are absent from the reply.
        if (object.has("errorcode")) {
            response.errorCode = object.getInt("errorcode");
        }
        if (object.has("isok")) {
            response.isOk = object.getInt("isok");
        }

        return response;
    }
}
