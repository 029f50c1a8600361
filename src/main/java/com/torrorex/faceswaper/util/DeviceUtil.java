package com.torrorex.faceswaper.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id this install sends to the server: made once and kept in PrefsHelper's "udid".
 */
public class DeviceUtil {

    public static synchronized String getUniqueId(Context context) {
        String id = PrefsHelper.getUdid(context);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            PrefsHelper.setUdid(context, id);
        }
        return id;
    }

    public static String getUid(Context context) {
        return getUniqueId(context);
    }
}
