/*
 * Gives typed get/set pairs over PreferenceStore, where each pair shares one string key and the
 * getter passes a default that comes back until the setter has stored a value. Getters cast the
 * returned Object to the default's type, so a key must always be written with the same type it is
 * read with, or the cast throws ClassCastException. Times are kept as strings whose format is left
 * to callers. The install attribution values use one key per utm field, all defaulting to an empty
 * string.
 */
package com.torrorex.faceswaper.util;

import android.content.Context;

public class AppSettings {

	public static String getEffectLockJson(Context context) {
		// Before anything is stored this returns the literal "new" rather than JSON, so the result
		// is not always parseable as JSON.
		return (String) PreferenceStore.get(context, "effect_lock_json_0", "new");
	}

	public static void setEffectLockJson(Context context, String value) {
		PreferenceStore.put(context, "effect_lock_json_0", value);
	}


	public static int getGiftAnimId(Context context) {
		// The default 0 is autoboxed to Integer, matching the cast, and the cast result is unboxed
		// to int on return.
		return (Integer) PreferenceStore.get(context, "gift_anim_id", 0);
	}

	public static void setGiftAnimId(Context context, int value) {
		PreferenceStore.put(context, "gift_anim_id", value);
	}

	public static boolean getHasNewMessage(Context context) {
		return (Boolean) PreferenceStore.get(context, "has_new_message", false);
	}
	public static void setHasNewMessage(Context context, boolean value) {
		PreferenceStore.put(context, "has_new_message", value);
	}

	public static boolean getShowCommunity(Context context) {
		// Defaults to true, so this flag reads true until false is explicitly stored.
		return (Boolean) PreferenceStore.get(context, "showCommunity", true);
	}

	public static void setShowCommunity(Context context, boolean value) {
		PreferenceStore.put(context, "showCommunity", value);
	}

	public static boolean getShowMainGuide01(Context context) {
		return (Boolean) PreferenceStore.get(context, "showMainGuide_01", true);
	}

	public static void setShowMainGuide01(Context context, boolean value) {
		PreferenceStore.put(context, "showMainGuide_01", value);
	}


	public static boolean getInstallFromAd(Context context) {
		// Defaults to false, while the related time and utm keys default to "", so an unset record
		// reads as false with empty fields.
		return (Boolean) PreferenceStore.get(context, "installFromAd", false);
	}

	public static void setInstallFromAd(Context context, boolean value) {
		PreferenceStore.put(context, "installFromAd", value);
	}

	public static String getInstallFromAdTime(Context context) {
		// An empty string here means no time has been stored yet.
		return (String) PreferenceStore.get(context, "installFromAd_time", "");
	}

	public static void setInstallFromAdTime(Context context, String value) {
		PreferenceStore.put(context, "installFromAd_time", value);
	}

	public static String getInstallFromAdUtmSource(Context context) {
		return (String) PreferenceStore.get(context, "installFromAd_utm_source", "");
	}

	public static void setInstallFromAdUtmSource(Context context, String value) {
		PreferenceStore.put(context, "installFromAd_utm_source", value);
	}

	public static String getInstallFromAdUtmMedium(Context context) {
		return (String) PreferenceStore.get(context, "installFromAd_utm_medium", "");
	}

	public static void setInstallFromAdUtmMedium(Context context, String value) {
		PreferenceStore.put(context, "installFromAd_utm_medium", value);
	}

	public static String getInstallFromAdUtmTerm(Context context) {
		return (String) PreferenceStore.get(context, "installFromAd_utm_term", "");
	}

	public static void setInstallFromAdUtmTerm(Context context, String value) {
		PreferenceStore.put(context, "installFromAd_utm_term", value);
	}

	public static String getInstallFromAdUtmContent(Context context) {
		return (String) PreferenceStore.get(context, "installFromAd_utm_content", "");
	}

	public static void setInstallFromAdUtmContent(Context context, String value) {
		PreferenceStore.put(context, "installFromAd_utm_content", value);
	}

	public static String getInstallFromAdUtmCampaign(Context context) {
		return (String) PreferenceStore.get(context, "installFromAd_utm_campaign", "");
	}

	public static void setInstallFromAdUtmCampaign(Context context, String value) {
		PreferenceStore.put(context, "installFromAd_utm_campaign", value);
	}


	public static String getGiveLoginTime(Context context) {
		return (String) PreferenceStore.get(context, "give_login_time", "");
	}

	public static void setGiveLoginTime(Context context, String value) {
		PreferenceStore.put(context, "give_login_time", value);
	}

	public static String getStartModeTime(Context context) {
		return (String) PreferenceStore.get(context, "start_mode_time", "");
	}

	public static void setStartModeTime(Context context, String value) {
		PreferenceStore.put(context, "start_mode_time", value);
	}

	public static int getStartMode2(Context context) {
		// Defaults to 2 rather than 0, so a fresh install reads 2 until setStartMode2 stores
		// another value.
		return (Integer) PreferenceStore.get(context, "start_mode_2", 2);
	}

	public static void setStartMode2(Context context, int value) {
		PreferenceStore.put(context, "start_mode_2", value);
	}

}
