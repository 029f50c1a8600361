/*
 * Abstract base for the app's HTTP requests: it keeps the Context passed in and builds a shared
 * set of device, app and locale parameters that each subclass starts from in its own buildParams.
 */
package com.torrorex.faceswaper.request;

import android.content.Context;

import com.torrorex.faceswaper.util.AppUtil;
import com.torrorex.faceswaper.util.DeviceUtil;
import com.torrorex.faceswaper.util.Md5Utils;
import com.torrorex.photo.httplibrary.base.HttpRequest;
import com.torrorex.photo.httplibrary.base.RequestParams;

import java.util.Locale;

/**
 * 基类Request
 */
public abstract class BaseRequest extends HttpRequest {
	protected Context context;
	
	public BaseRequest(Context context) {
		this.context = context;
	}
	
	protected RequestParams buildCommonParams() {
		RequestParams rp = new RequestParams();

		String uniqueId = DeviceUtil.getUniqueId(context);
		rp.put("uid", uniqueId);
		rp.put("android", uniqueId);
		rp.put("sysver", android.os.Build.VERSION.RELEASE);
		rp.put("ver", AppUtil.getVersionCode(context) + "");
		rp.put("mobilemodel", android.os.Build.DEVICE);
		rp.put("installtime", getInstallTime(context));
		rp.put("date", System.currentTimeMillis() + "");
		rp.put("channel",  "1");
		rp.put("country", Locale.getDefault().getCountry());
		// The key is the MD5 hex of the MD5 hex of the unique id with a fixed suffix appended, so
		// it is hashed twice; the same id is also sent as both uid and android.
		rp.put("key", Md5Utils.md5Hex(Md5Utils.md5Hex(uniqueId + "YOUR_KEY_SALT")));
		rp.put("source", "1");
		
		return rp;
	}
}
