/*
 * Reads and writes values in the SharedPreferences file PREFS_NAME, or in a caller-named file for
 * the *Pref and white-list variants, and stores string lists as one delimited string. Each access
 * fetches the SharedPreferences again, in MODE_MULTI_PROCESS after API 8, so changes written by
 * another process are reloaded. Each write calls commit(), which stores synchronously on the
 * calling thread. getPrefs opens the same file in MODE_PRIVATE only. The udid and imei accessors
 * keep strings under fixed keys, with an empty-string default.
 */
package com.torrorex.faceswaper.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrefsHelper {
	/**
	 * Every accessor that doesn't take a file name uses this name, so changing it leaves values
	 * saved under the old name unread.
	 */
	public static final String PREFS_NAME = "ToolwizPHoto";

	public static final String DEVICE_KEY = "device";
	
	public static final String TRUE_VALUE = "true";

    public static final String FALSE_VALUE = "false";
    

	public static SharedPreferences getPrefs(Context c) {
		return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
	
	private static boolean getBooleanPref(Context c, String prefsName,
			String key, boolean def) {
		 // FROYO is API 8, so MODE_MULTI_PROCESS applies on every later version.
		 SharedPreferences prefs = c.getSharedPreferences(prefsName, Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
		 return prefs.getBoolean(key, def);
	}
	
	private static boolean getBoolean(Context c, String key, boolean def) {
		return getBooleanPref(c, PREFS_NAME, key, def);
	}
	
	private static int getIntPref(Context c, String prefsName, String key,
			int def) {
		 SharedPreferences prefs = c.getSharedPreferences(prefsName, Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
		 return prefs.getInt(key, def);
	}
	
	public static int getInt(Context c, String key, int def) {
		return getIntPref(c, PREFS_NAME, key, def);
	}
	
	
	private static long getLongPref(Context c, String prefsName, String key,
			long def) {
		 SharedPreferences prefs = c.getSharedPreferences(prefsName, Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
		 return prefs.getLong(key, def);
	}
	
	private static long getLong(Context c, String key, long def) {
		return getLongPref(c, PREFS_NAME, key, def);
	}
	
	private static String getStringPref(Context c, String prefsName,
			String key, String def) {
		 SharedPreferences prefs = c.getSharedPreferences(prefsName, Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
		 return prefs.getString(key, def);
	}
	
     private static String getString(Context c, String key, String def) {
		return getStringPref(c, PREFS_NAME, key, def);
	}

	public static ArrayList<String> getStringList(Context c, String key,
			boolean filterDup) {
		return splitWhiteList(c, PREFS_NAME, key, filterDup);
	}

	public static ArrayList<String> splitWhiteList(Context c,
			String prefsName, String key, boolean filterDup) {
		// The list is stored under key + "_white_list", so key "tags" reads "tags_white_list", and
		// a missing value gives an empty list.
		String valueStr = getStringPref(c, prefsName, key + "_white_list", "");
		ArrayList<String> stringList = new ArrayList<String>();
		if (!TextUtils.isEmpty(valueStr)) {
			// The pipes are escaped because split takes a regex, so items are separated by the
			// literal "|||". For example, "a|||b|||a" gives [a, b, a], and split drops trailing
			// empty strings, so "a|||" gives [a].
			List<String> valueList = Arrays.asList(valueStr.split("\\|\\|\\|"));

			for (String value : valueList) {
				if (filterDup) {
					// Keeps the first occurrence of each value and the original order, so with
					// filterDup "a|||b|||a" gives [a, b].
					if (!stringList.contains(value)) {
						stringList.add(value);
					}
				} else {
					stringList.add(value);
				}
			}
		}

		return stringList;
	}

	public static ArrayList<String> getWhiteList(Context c,
			String prefsName, String key) {
		// Always removes duplicates, unlike getStringList, which lets the caller choose.
		return splitWhiteList(c, prefsName, key, true);
	}

	public static ArrayList<String> getDefaultWhiteList(Context c, String key) {
		return getWhiteList(c, PREFS_NAME, key);
	}

	private static void putBooleanPref(Context c, String prefsName,
			String key, boolean value) {
		c.getSharedPreferences(prefsName, Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE)
				.edit().putBoolean(key, value).commit();
	}
	
	private static void putBoolean(Context c, String key, boolean value) {
		putBooleanPref(c, PREFS_NAME, key, value);
	}

	private static void putIntPref(Context c, String prefsName, String key,
			int value) {
		c.getSharedPreferences(prefsName, Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE).edit()
				.putInt(key, value).commit();
	}
	
	public static void putInt(Context c, String key, int value) {
		putIntPref(c, PREFS_NAME, key, value);
	}
	
	private static void putLongPref(Context c, String prefsName, String key,
			long value) {
		c.getSharedPreferences(prefsName, Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE).edit()
				.putLong(key, value).commit();
	}
	
	private static void putLong(Context c, String key, long value) {
		putLongPref(c, PREFS_NAME, key, value);
	}

	private static void putStringPref(Context c, String prefsName,
			String key, String value) {
		c.getSharedPreferences(prefsName, Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE).edit()
				.putString(key, value).commit();
	}
	
    private static void putString(Context c, String key, String value) {
		putStringPref(c, PREFS_NAME, key, value);
	}
	
    public static String getUdid(Context c){
    	// Returns "" until setUdid stores a value, and getImei behaves the same way for its own
    	// key.
    	return getString(c, "udid", "");
    }

    public static void setUdid(Context c, String udid){
    	 putString(c, "udid", udid);
    }


    public static String getImei(Context c){
    	return getString(c, "imei", "");
    }

    public static void setImei(Context c, String imei){
    	 putString(c, "imei", imei);
    }
	
	
}
