package com.torrorex.faceswaper.util;

import android.content.Context;

import com.torrorex.faceswaper.storage.SharedPrefsHelper;

/**
 * Settings and counters in their own prefs file, apart from SharedPrefsHelper's default file, so
 * UserInfoStore.clearUserInfo() leaves them alone. Values are read and written as in
 * SharedPrefsHelper.get/put.
 */
public class PreferenceStore {
    private static final String FILE_NAME = "preference_store";

    public static Object get(Context context, String key, Object defaultObject) {
        return SharedPrefsHelper.get(context, FILE_NAME, key, defaultObject);
    }

    public static void put(Context context, String key, Object value) {
        SharedPrefsHelper.put(context, FILE_NAME, key, value);
    }
}
