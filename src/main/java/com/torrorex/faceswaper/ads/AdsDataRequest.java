/*
 * Describes one call to the ad data endpoint. The constructor fixes the request code, API name and
 * URL, the URL being the server base URL plus a fixed path. buildParams adds the ad key, type and
 * source to the common parameters. parseResponse reads the body only to log it.
 */
package com.torrorex.faceswaper.ads;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

public class AdsDataRequest extends BaseRequest {
    private Context context;

    /**
     * TYPE_* and SOURCE_* are plain ints that buildParams sends unchanged as the "type" and
     * "source" parameters.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public static final int SOURCE_1 = 1;
    public static final int SOURCE_2 = 2;

    private String adKey;//广告的KEY
    private int type;
    private int source;

    public AdsDataRequest(Context context, String adKey, int type, int source) {
        super(context);
        this.context = context;
        requestCode = 10041;
        apiName = "adsdata";
        url = ServerConfig.getBaseUrl(this.context) + "api/2wizbbs/adsdata.php";
        this.adKey = adKey;
        this.type = type;
        this.source = source;
    }

    @Override
    public RequestParams buildParams() {
        RequestParams params = buildCommonParams();
        params.put("adkey", adKey);
        params.put("type", type);
        params.put("source", source);
        return params;
    }

    @Override
    protected BaseResponse parseResponse(Response response) throws Exception {
        // The body is read as a string here, so it cannot be read a second time from the same
        // response.
        String jsonString = response.body().string();
        Log.e("123", "AdStatisticsRequest:" + jsonString);
        // Null is returned after logging, so code that receives this request's result gets no
        // response object.
        return null;
    }
}
