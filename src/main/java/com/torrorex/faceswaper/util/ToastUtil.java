/*
 * Shows a string resource as a toast, with the short duration for show and the long one for
 * showNotice.
 */
package com.torrorex.faceswaper.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A notice stays up longer than show().
     */
    public static void showNotice(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
