package com.torrorex.faceswaper.util;

import android.content.Context;
import android.util.Log;

/**
 * Records named app events. No analytics service is linked, so events go to the log.
 */
public class AnalyticsUtil {

    public static void logEvent(Context context, String event) {
        Log.i("Analytics", event);
    }
}
