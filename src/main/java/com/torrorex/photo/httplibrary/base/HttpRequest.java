package com.torrorex.photo.httplibrary.base;

import android.content.Context;

import com.squareup.okhttp.Response;

/**
 * One call to the server: RequestManager form-POSTs buildParams() to url, then hands the reply to
 * parseResponse on a worker thread. requestCode comes back to the listener with the result.
 */
public abstract class HttpRequest {
    protected int requestCode;
    protected String apiName;
    protected String url;

    public abstract RequestParams buildParams();

    /** Reads the reply body itself; null is a valid result. */
    protected abstract BaseResponse parseResponse(Response response) throws Exception;

    /** When this app was first installed, in ms, as text; "0" if unknown. */
    public static String getInstallTime(Context context) {
        try {
            return String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime);
        } catch (Exception e) {
            return "0";
        }
    }
}
