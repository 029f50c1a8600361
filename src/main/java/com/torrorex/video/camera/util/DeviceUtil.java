package com.torrorex.video.camera.util;

import android.os.Build;

public class DeviceUtil {

    /**
     * Immersive full-screen flags exist from API 19 (KitKat) on.
     */
    public static boolean supportsImmersiveMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
