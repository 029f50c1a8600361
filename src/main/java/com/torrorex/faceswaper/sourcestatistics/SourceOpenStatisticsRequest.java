/*
 * Sends five campaign tracking values to sourceopenstatistics.php as utm_source, utm_medium,
 * utm_term, utm_content and utm_campaign, added to the common parameters. The constructor stores
 * the values and sets the inherited code, name and URL. parseResponse yields null, so callers get
 * no response object and must not rely on one.
 */
package com.torrorex.faceswaper.sourcestatistics;

import android.content.Context;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

public class SourceOpenStatisticsRequest extends BaseRequest {

    private Context context;

    private String utmSource;
    private String utmMedium;
    private String utmTerm;
    private String utmContent;
    private String utmCampaign;

    public SourceOpenStatisticsRequest(Context context, String utmSource, String utmMedium, String utmTerm, String utmContent, String utmCampaign) {
        super(context);
        this.context = context;
        requestCode = 10038;
        apiName = "sourceopenstatistics";
        url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/sourceopenstatistics.php";

        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
        this.utmTerm = utmTerm;
        this.utmContent = utmContent;
        this.utmCampaign = utmCampaign;
    }

    @Override
    public RequestParams buildParams() {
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
        // The body is read but not parsed; this request has no result
        response.body().string();
        return null;
    }
}
