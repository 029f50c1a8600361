/*
 * Loads a user's messages of one type from the server and parses the JSON array under data into
 * UserMessage objects collected in a UserMessageResult. The user id and type given to the
 * constructor are sent as userid and type alongside the common parameters, and the reply is parsed
 * without caching. parseItem chooses which JSON key fills content based on the message's type, so
 * type has to be read before that choice.
 */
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
        // The body is read once and passed straight to the parser. An empty or non-object body
        // makes new JSONObject throw out of this method.
        String result = response.body().string();
        return parseResult(result);
    }

    private UserMessageResult parseResult(String response) throws JSONException {
        UserMessageResult ret = new UserMessageResult();
        JSONObject obj = new JSONObject(response);
        if (obj.has("data")) {
            JSONArray array = obj.getJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // This call is outside the try, so an element of data that is not an object
                    // aborts the whole parse instead of being skipped.
                    JSONObject item = array.getJSONObject(i);
                    try {
                        UserMessage message = parseItem(item);
                        ret.messages.add(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return ret;
    }

    private UserMessage parseItem(JSONObject object) throws JSONException {
        UserMessage message = new UserMessage();
        // Failures are caught here rather than thrown. An item whose id is "x" is returned with
        // that field and all later fields unset, and it is still added to the list.
        try {
            if (object.has("id")) {
                message.id = object.getInt("id");
            }
            if (object.has("userid")) {
                message.userId = object.getInt("userid");
            }
            if (object.has("username")) {
                message.userName = object.getString("username");
            }
            if (object.has("type")) {
                message.type = object.getString("type");
            }
            if (object.has("funid")) {
                message.funId = object.getInt("funid");
            }
            // For follow, zan, comment, report and recreate messages the text comes from content.
            // Any other type string takes it from title, so a message of type "system" that has
            // both keys shows its title.
            if ("follow".equals(message.type)
                    || "zan".equals(message.type)
                    || "comment".equals(message.type)
                    || "report".equals(message.type)
                    || "recreate".equals(message.type)) {
                if (object.has("content")) {
                    message.content = object.getString("content");
                }
            } else {
                if (object.has("title")) {
                    message.content = object.getString("title");
                }
            }

            if (object.has("link")) {
                message.link = object.getString("link");
            }
            if (object.has("addtime")) {
                // Read as a long, so timestamps beyond the int range are kept intact.
                message.addTime = object.getLong("addtime");
            }
            if (object.has("state")) {
                message.state = object.getInt("state");
            }
            if (object.has("picid")) {
                message.picId = object.getInt("picid");
            }
            if (object.has("userimg")) {
                message.userImg = object.getString("userimg");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return message;
    }
}
