/*
 * Reports campaign source values to the server. The constructor fixes the code, API name and URL
 * and stores the five utm strings. buildParams sends them under the utm_source, utm_medium,
 * utm_term, utm_content and utm_campaign keys, next to the common parameters. parseResponse reads
 * only the error code from the JSON reply.
 */
package com.torrorex.faceswaper.statistics;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SourceStatisticsRequest extends BaseRequest {
    private Context context;

    /**
     * Each value is passed on exactly as the caller gave it; nothing here checks or trims it.
     */
    private String utmSource;
    private String utmMedium;
    private String utmTerm;
    private String utmContent;
    private String utmCampaign;

    public SourceStatisticsRequest(Context context, String utmSource, String utmMedium, String utmTerm, String utmContent, String utmCampaign) {
        super(context);
        this.context = context;
        requestCode = 10030;
        apiName = "sourcestatistics.php";
        url = ServerConfig.getBaseUrl(this.context)+  "api/2wizbbs/sourcestatistics.php";

        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
        this.utmTerm = utmTerm;
        this.utmContent = utmContent;
        this.utmCampaign = utmCampaign;

    }

    @Override
    public RequestParams buildParams() {
        // All five keys are put on every call, whatever their values.
        RequestParams params = buildCommonParams();
        params.put("utm_source", utmSource);
        params.put("utm_medium", utmMedium);
        params.put("utm_term", utmTerm);
        params.put("utm_content", utmContent);
        params.put("utm_campaign", utmCampaign);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        String jsonString = response.body().string();
        return parseJson(jsonString);
    }

    private SourceStatisticsResponse parseJson(String jsonString) throws JSONException {
        SourceStatisticsResponse rs = new SourceStatisticsResponse();
        JSONObject object = new JSONObject(jsonString);
        // Without an "errorcode" key the result keeps errorCode at 0.
        if (object.has("errorcode")) {
            rs.errorCode = object.getInt("errorcode");
        }
        return rs;
    }
}
