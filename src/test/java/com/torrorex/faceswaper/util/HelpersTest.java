/*
 * Pins down the behaviour of the util and storage helpers under Robolectric: MD5 hex output,
 * line-joining file reads, the external storage path, typed preference reads, dot-date formatting
 * and lenient parsing, the simplified-Chinese locale check, network type from the shadow
 * ConnectivityManager, and permission results. Several tests first set up shadow state (storage
 * mount, network info, default locale) and then check what the helper reports. Where a test
 * changes the default locale, it restores it afterwards.
 */
package com.torrorex.faceswaper.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.torrorex.faceswaper.storage.SharedPrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.GregorianCalendar;
import java.util.Locale;

/** The rules of the helpers that the requests, loaders and screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * The Robolectric application; its files dir holds the files written below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void md5HexIsLowercaseWithTwoDigitsPerByte() {
        // The MD5 of "abc" holds the byte 0x01, which must print as "01", so single-digit bytes
        // keep a leading zero.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5Hex("abc"));
        // Both encoders must give the same string.
        assertEquals(Md5Utils.md5Hex("abc"), Md5Utils.md5HexChars("abc"));
    }

    @Test
    public void filesReadAsOneLineAndAMissingFileReadsNull() {
        // Line breaks are dropped rather than kept, so a JSON array split over lines reads back as
        // one line.
        assertEquals("[{\"mid\":1},{\"mid\":2}]",
                FileUtils.readStreamAsString(new ByteArrayInputStream("[{\"mid\":1},\n{\"mid\":2}]\n".getBytes())));
        File copy = new File(context.getFilesDir(), "copy.txt");
        // writeStreamToFile reports success with true; "a\nb" then reads back as "ab".
        assertTrue(FileUtils.writeStreamToFile(new ByteArrayInputStream("a\nb".getBytes()), copy));
        assertEquals("ab", FileUtils.readFileAsString(copy));
        // A missing file gives null, not an empty string or an exception.
        assertNull(FileUtils.readFileAsString(new File(context.getFilesDir(), "missing.json")));

        // Read-only media counts as no external storage; only MEDIA_MOUNTED yields the directory
        // path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertNull(FileUtils.getExternalStoragePath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), FileUtils.getExternalStoragePath());
    }

    @Test
    public void prefsReadBackByTheTypeOfTheDefaultInTheirOwnFile() {
        // "gold" is written to both the default file and the "other" file with different values,
        // to show the files are kept apart.
        SharedPrefsHelper.putDefault(context, "gold", 12);
        SharedPrefsHelper.putDefault(context, "scale", 1.5d);
        SharedPrefsHelper.put(context, "other", "gold", 99);
        assertEquals(12, SharedPrefsHelper.getDefault(context, "gold", 0));
        // The type of the default picks the conversion: the double 1.5 read with a String default
        // comes back as "1.5".
        assertEquals("1.5", SharedPrefsHelper.getDefault(context, "scale", ""));
        // With a null default, the stored value is not returned.
        assertNull(SharedPrefsHelper.getDefault(context, "gold", null));
        // An unset long reads as 0.
        assertEquals(0L, SharedPrefsHelper.getLong(context, "time"));
        SharedPrefsHelper.clearDefault(context);
        // clearDefault empties only the default file; "other" still holds 99.
        assertEquals(0, SharedPrefsHelper.getDefault(context, "gold", 0));
        assertEquals(99, SharedPrefsHelper.get(context, "other", "gold", 0));
        // With nothing stored, the UDID reads as an empty string, not null.
        assertEquals("", PrefsHelper.getUdid(context));
    }

    @Test
    public void datesAndLocale() {
        // Calendar months are zero-based, so 2 is March, and the output has no leading zeros:
        // "2024.3.5".
        assertEquals("2024.3.5", DateUtils.formatDotDate(new GregorianCalendar(2024, 2, 5).getTime()));
        assertNull(DateUtils.formatDotDate(null));
        // Both empty and non-matching text give null rather than an exception.
        assertNull(DateUtils.parseDate(DateUtils.DATE_TIME_FORMAT, ""));
        assertNull(DateUtils.parseDate(DateUtils.DATE_TIME_FORMAT, "5 March"));

        // The default locale is JVM-wide, so it is saved here and restored at the end.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertTrue(LocaleUtils.isSimplifiedChinese());
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        // Traditional Chinese does not count as simplified.
        assertFalse(LocaleUtils.isSimplifiedChinese());
        Locale.setDefault(before);
    }

    @Test
    public void wifiWinsOverMobileAndNeitherIsNone() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.DetailedState up = NetworkInfo.DetailedState.CONNECTED, down = NetworkInfo.DetailedState.DISCONNECTED;
        // Mobile and Wi-Fi are both connected at first, so Wi-Fi wins.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(up, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(up, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkUtils.NETWORK_WIFI, NetworkUtils.getNetworkType(context));
        // With Wi-Fi down, mobile alone still counts as connected.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(down, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(NetworkUtils.NETWORK_MOBILE, NetworkUtils.getNetworkType(context));
        assertTrue(NetworkUtils.isNetworkConnected(context));
        // With both down, the type is NETWORK_NONE and isNetworkConnected is false.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(down, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(NetworkUtils.NETWORK_NONE, NetworkUtils.getNetworkType(context));
        assertFalse(NetworkUtils.isNetworkConnected(context));
    }

    @Test
    public void onlyAFullGrantCountsAndOnlyKnownRequestsAreRemembered() {
        int ok = PackageManager.PERMISSION_GRANTED, no = PackageManager.PERMISSION_DENIED;
        // An empty result array is not a grant.
        assertFalse(PermissionUtils.allGranted(new int[0]));
        // One denial among two results fails the camera request and leaves the camera unmarked.
        assertFalse(PermissionUtils.onPermissionResult(PermissionUtils.REQUEST_CAMERA, new String[2], new int[]{ok, no}));
        assertFalse(PermissionUtils.isCameraGranted());
        // All granted for the storage request returns true and records storage as granted.
        assertTrue(PermissionUtils.onPermissionResult(PermissionUtils.REQUEST_STORAGE, new String[2], new int[]{ok, ok}));
        assertTrue(PermissionUtils.isStorageGranted());
        // An unknown request code 7 still returns true, but it records nothing: the camera stays
        // not granted.
        assertTrue(PermissionUtils.onPermissionResult(7, new String[1], new int[]{ok}));
        assertFalse(PermissionUtils.isCameraGranted());
    }
}
