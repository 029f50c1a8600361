/*
 * Reports a picture by sending the reporting user's id and the picture id to report.php, then
 * reads the reply into a ReportResponse. The constructor sets the inherited code, name and URL.
 * buildParams adds both ids to the common parameters. parseResponse reads the whole body, and
 * parseJson copies errorcode and isok when they are present.
 */
package com.torrorex.faceswaper.report;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportRequest extends BaseRequest {

    private Context context;

    private int userId;
    private int picId;

    public ReportRequest(Context context, int userId, int picId) {
        super(context);
        this.context = context;
        requestCode = 10018;
        apiName = "report";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/report.php";

        this.userId = userId;
        this.picId = picId;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("userid", userId);
        params.put("picid", picId);

        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonStr = response.body().string();
        return parseJson(jsonStr);
    }

    /**
     * Keys missing from the reply leave errorCode and isOk at 0. Malformed JSON throws
     * JSONException to the caller of parseResponse.
     */
    private ReportResponse parseJson(String json) throws JSONException {
        ReportResponse result = new ReportResponse();
        JSONObject obj = new JSONObject(json);

        if (obj.has("errorcode")) {
            result.errorCode = obj.getInt("errorcode");
        }

        if (obj.has("isok")) {
            result.isOk = obj.getInt("isok");
        }

        return result;
    }

}
