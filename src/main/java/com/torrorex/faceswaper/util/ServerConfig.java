package com.torrorex.faceswaper.util;

import android.content.Context;

import com.torrorex.mlpgm.R;

/**
 * Where the community server lives: the string setting server_base_url (res/values/server.xml).
 */
public class ServerConfig {

    /** The base address, ending in "/"; request paths are appended to it. */
    public static String getBaseUrl(Context context) {
        String url = context.getString(R.string.server_base_url);
        return url.endsWith("/") ? url : url + "/";
    }
}
