/*
 * Sends a page index to the server and reads back an index from the JSON reply. buildParams adds
 * the index to the common parameters. parseResponse logs the raw body, then parses it into an
 * IndexPageResponse.
 */
package com.torrorex.faceswaper.indexpage;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexPageRequest extends BaseRequest {
    private Context context;
    /**
     * The initial value 1 is always replaced by the constructor argument.
     */
    private int indexPage = 1;

    public IndexPageRequest(Context context, int index) {
        super(context);
        this.context = context;
        requestCode = 10042;
        apiName = "getindexpage";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/getindexpage.php";
        this.indexPage = index;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("index", indexPage);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonString = response.body().string();
        Log.e("123", "StartModeRequest:" + jsonString);
        return parseJson(jsonString);
    }

    private IndexPageResponse parseJson(String jsonString) throws JSONException {

        IndexPageResponse response = new IndexPageResponse();
        JSONObject object = new JSONObject(jsonString);
        // Without an "index" key the response keeps index at 0.
        if (object.has("index")) {
            response.index = object.getInt("index");
        }

        return response;
    }
}
