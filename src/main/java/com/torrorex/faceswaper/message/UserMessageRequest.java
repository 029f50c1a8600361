package com.torrorex.faceswaper.message;

import android.content.Context;

import com.torrorex.faceswaper.model.UserMessage;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the message list for one user id and message type.
 */
public class UserMessageRequest extends BaseRequest {

    private Context context;
    private int userId;
    private int type;

    public UserMessageRequest(Context context, int userId, int type) {
        super(context);
        this.context = context;
        this.type = type;
        this.requestCode = 10029;
        this.apiName = "get_message";
        this.url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getusermessage.php";
        this.userId = userId;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("type", type);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String result = response.body().string();
        return parseResult(result);
    }

    private UserMessageResult parseResult(String response) throws JSONException {
        UserMessageResult ret = new UserMessageResult();
        JSONObject obj = new JSONObject(response);
        if (obj.has("data")) {
            JSONArray array = obj.getJSONArray("data");
            if (array != null) {
                // A data element that is not an object throws from getJSONObject outside the try
                // and fails the whole parse.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    try {
                        // parseItem catches every Exception and Error itself, so this catch is
                        // reached only if that changes.
                        UserMessage user = parseItem(item);
                        ret.messages.add(user);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Fields are read in order. Any missing key leaves its default, and the first value that fails
     * to convert stops the rest. The partly filled message is still returned.
     */
    private UserMessage parseItem(JSONObject object) throws JSONException {
        UserMessage user = new UserMessage();
        try {
            if (object.has("id")) {
                user.id = object.getInt("id");
            }
            if (object.has("userid")) {
                user.userId = object.getInt("userid");
            }
            if (object.has("username")) {
                user.userName = object.getString("username");
            }
            if (object.has("type")) {
                user.type = object.getString("type");
            }
            if (object.has("funid")) {
                user.funId = object.getInt("funid");
            }
            if ("follow".equals(user.type)
                    || "zan".equals(user.type)
                    || "comment".equals(user.type)
                    || "report".equals(user.type)
                    || "recreate".equals(user.type)) {
                if (object.has("content")) {
                    user.content = object.getString("content");
                }
            } else {
                if (object.has("title")) {
                    user.content = object.getString("title");
                }
            }

            if (object.has("link")) {
                user.link = object.getString("link");
            }
            if (object.has("addtime")) {
                user.addTime = object.getLong("addtime");
            }
            if (object.has("state")) {
                user.state = object.getInt("state");
            }
            if (object.has("picid")) {
                user.picId = object.getInt("picid");
            }
            if (object.has("userimg")) {
                user.userImg = object.getString("userimg");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return user;
    }
}
