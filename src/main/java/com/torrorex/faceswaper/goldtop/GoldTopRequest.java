/*
 * Requests the getpaygoldtop list and parses it into a GoldTopResponse. The response holds the
 * error number, plus one UserInfo2 per entry of the data array with id, username, userimg and
 * pay_gold. Nothing is cached; each call parses the body read once in parseResponse.
 */
package com.torrorex.faceswaper.goldtop;

import android.content.Context;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoldTopRequest extends BaseRequest {
    private Context context;
    public GoldTopRequest(Context context) {
        super(context);
        this.context = context;
        requestCode = 10044;
        apiName = "getpaygoldtop";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getpaygoldtop.php";
    }

    @Override
    public RequestParams buildParams() {
        return buildCommonParams();
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        return parseJson(response.body().string());
    }

    private GoldTopResponse parseJson(String info) throws JSONException {
        GoldTopResponse data = new GoldTopResponse();
        JSONObject root = new JSONObject(info);

        // A missing errorcode leaves errorCode at 0.
        if(root.has("errorcode")) {
            data.errorCode =root.getInt("errorcode");
        }

        if(root.has("data")) {
            // A data value that is not an array throws from getJSONArray and fails the parse; an
            // entry that is not an object throws from getJSONObject, outside the per-item try.
            JSONArray userArray = root.getJSONArray("data");
            if (userArray != null) {
                for (int i = 0; i < userArray.length(); i++) {
                    JSONObject userObject = userArray.getJSONObject(i);
                    try {
                        // Entries are appended in the order the array lists them.
                        data.items.add(parseItem(userObject));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return data;
    }

    /**
     * Missing keys leave the UserInfo2 defaults. A wrong type, such as a non-numeric pay_gold, is
     * caught here, so the item is still returned with the fields read before the failure.
     */
    private UserInfo2 parseItem(JSONObject item) throws JSONException {
        UserInfo2 data = new UserInfo2();
        try {
            if (item.has("id")) {
                data.id = item.getInt("id");
            }
            if (item.has("username")) {
                data.name = item.getString("username");
            }
            if (item.has("userimg")) {
                data.userImg = item.getString("userimg");
            }
            if (item.has("pay_gold")) {
                data.payGold = item.getInt("pay_gold");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return data;
    }
}
