/*
 * Asks PackageManager whether a package is installed and for this app's own version code.
 */
package com.torrorex.faceswaper.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This app's versionCode from the manifest, 0 if it can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
