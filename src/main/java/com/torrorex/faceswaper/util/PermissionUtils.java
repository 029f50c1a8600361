/*
 * Checks and requests runtime permissions for the camera (together with audio recording) and for
 * storage, and caches the outcome in two static flags. A request method checks first. If both
 * permissions of the pair are held, it sets the flag. Otherwise it starts the system request, and
 * when the platform says a rationale should be shown, the request waits for the OK action of an
 * indefinite Snackbar. The activity must pass its permission result to onPermissionResult, which
 * maps the request code to a flag. The flags change only through those paths or markAllGranted.
 */
package com.torrorex.faceswaper.util;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.torrorex.mlpgm.R;

/**
 * 系统权限帮助类
 *
 */
public class PermissionUtils {
    /**
     * These request codes are passed to requestPermissions and matched in onPermissionResult, and
     * any other code leaves both flags unchanged.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_STORAGE = 2;
    private static final String PERMISSION_TAG = "2wiz-permission";

    /**
     * Stays false until a request method finds the permissions already held, onPermissionResult
     * reports a grant, or markAllGranted runs. It is not refreshed from the platform on its own.
     */
    static private boolean cameraGranted;

    static private boolean storageGranted;

    /**
     * Runtime permission prompts exist from API 23 (M) onward, so on earlier versions the has*
     * checks return true without querying. This value is computed once, when the class loads.
     */
    static private boolean skipPermissionCheck = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;

    public static boolean hasCameraPermissions(Activity activity) {
        // RECORD_AUDIO is required alongside CAMERA, so granting only the camera still gives
        // false.
        return skipPermissionCheck || (isPermissionGranted(activity, permission.CAMERA) && isPermissionGranted(activity, permission.RECORD_AUDIO));
    }

    public static void requestCameraPermissions(final Activity activity, View parentLayout) {
        final String[] permissions = new String[]{permission.CAMERA, permission.RECORD_AUDIO};
        boolean granted = isPermissionGranted(activity, permission.CAMERA)
                && isPermissionGranted(activity, permission.RECORD_AUDIO);
        if (!granted) {
            // Both permissions are requested together, even when one of them is already held.
            requestPermissionsWithRationale(activity, permissions, REQUEST_CAMERA, parentLayout, R.string.request_camera);
        } else {
            cameraGranted = true;
        }
    }

    public static boolean hasStoragePermissions(Activity activity) {
        return skipPermissionCheck || (isPermissionGranted(activity, permission.WRITE_EXTERNAL_STORAGE) && isPermissionGranted(activity, permission.READ_EXTERNAL_STORAGE));
    }

    public static void requestStoragePermissions(final Activity activity, View parentLayout) {
        boolean granted = isPermissionGranted(activity, permission.WRITE_EXTERNAL_STORAGE)
                && isPermissionGranted(activity, permission.READ_EXTERNAL_STORAGE);
        if (!granted) {
            final String[] permissions = new String[]{permission.READ_EXTERNAL_STORAGE,
                    permission.WRITE_EXTERNAL_STORAGE};
            requestPermissionsWithRationale(activity, permissions, REQUEST_STORAGE, parentLayout, R.string.request_storeage);
        } else {
            storageGranted = true;
        }
    }

    public static boolean allGranted(int[] grantResults) {
        // An empty results array counts as denied, so a request that returns no results never sets
        // a flag true.
        if (grantResults.length < 1) {
            return false;
        }
        for (int resultCode : grantResults) {
            if (resultCode != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissionsWithRationale(final Activity activity, final String[] permissions, final int requestCode, View parentLayout, int tipTextRes) {
        boolean shouldProvideRationale = false;
        for (String permission : permissions) {
            // If any single permission needs a rationale, the Snackbar is shown for the whole set.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission)) {
                shouldProvideRationale = true;
                break;
            }
        }

        if (shouldProvideRationale) {
            // LENGTH_INDEFINITE keeps the bar showing, and the request is issued only from the OK
            // tap, so no request is made until the user taps it.
            Snackbar.make(parentLayout, tipTextRes,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(activity, permissions, requestCode);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void requestSinglePermission(final Activity activity, final String permission, final int requestCode, View parentLayout, int tipTextRes) {
        // Follows the same flow as requestPermissionsWithRationale for one permission. A cached
        // flag changes only if the result reaches onPermissionResult with REQUEST_CAMERA or
        // REQUEST_STORAGE.
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                permission);
        if (shouldProvideRationale) {
            Snackbar.make(parentLayout, tipTextRes,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * The permissions array is not read: the outcome depends only on requestCode and grantResults.
     * For example, code 2 with {GRANTED, DENIED} sets storageGranted to false and returns false.
     */
    public static boolean onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean granted = allGranted(grantResults);
        if (requestCode == REQUEST_CAMERA) {
            cameraGranted = granted;
        } else if (requestCode == REQUEST_STORAGE) {
            storageGranted = granted;
        }
        return granted;
    }

    public static boolean isCameraGranted() {
        return cameraGranted;
    }

    public static boolean isStorageGranted() {
        return storageGranted;
    }

    /**
     * Sets both flags without asking the platform.
     */
    public static void markAllGranted() {
        cameraGranted = true;
        storageGranted = true;
    }
}
