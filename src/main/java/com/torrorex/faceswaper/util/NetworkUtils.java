/*
 * Asks ConnectivityManager about the Wi-Fi network first and the mobile network second. It reports
 * whether either one is connected, or which one is. Other network types are not queried, and any
 * exception is logged and treated as no network.
 */
package com.torrorex.faceswaper.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	/**
	 * These are the return codes of getNetworkType. When Wi-Fi and mobile are both connected, the
	 * Wi-Fi check runs first, so NETWORK_WIFI is returned.
	 */
	public static int NETWORK_WIFI = 1;
	public static int NETWORK_MOBILE = 0;
	public static int NETWORK_NONE = -1;

	public static boolean isNetworkConnected(Context context) {
		try {
			ConnectivityManager conManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo wifiInfo = conManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (wifiInfo != null && wifiInfo.isConnected()) {
				return true;
			}
			NetworkInfo mobileInfo = conManager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobileInfo != null && mobileInfo.isConnected()) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static int getNetworkType(Context context) {
		try {
			ConnectivityManager conManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo wifiInfo = conManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (wifiInfo != null && wifiInfo.isConnected()) {
				return NETWORK_WIFI;
			}
			NetworkInfo mobileInfo = conManager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobileInfo != null && mobileInfo.isConnected()) {
				return NETWORK_MOBILE;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return NETWORK_NONE;
	}
}
