/*
 * Persists a user profile and messaging token in the default preferences file and restores them
 * into a UserInfo2. save and clearUserInfo write the same keys that load reads, null strings
 * become empty, and clearing also raises the refresh flag and blanks the stored token so the next
 * getToken asks Firebase. The daily earning, sign and share counters go through PreferenceStore
 * instead of SharedPrefsHelper.
 */
package com.torrorex.faceswaper.storage;

import android.content.Context;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.util.PreferenceStore;
import com.torrorex.faceswaper.util.StringUtils;
import com.google.firebase.iid.FirebaseInstanceId;

public class UserInfoStore {

    public static void save(Context context, UserInfo2 userInfo) {
        // load casts id, gold, type and contribution to int and language and root to boolean, so
        // these fields must be stored as Integer and Boolean; a value of another type makes the
        // read fail.
        SharedPrefsHelper.putDefault(context, "id", userInfo.id);
        // Null strings are saved as empty text, which load cannot tell apart from an unset key
        // since its defaults are empty too.
        SharedPrefsHelper.putDefault(context, "name", userInfo.name == null ? "" : userInfo.name);
        SharedPrefsHelper.putDefault(context, "key_email", userInfo.email == null ? "" : userInfo.email);
        SharedPrefsHelper.putDefault(context, "key_facebook", userInfo.facebook == null ? "" : userInfo.facebook);
        SharedPrefsHelper.putDefault(context, "face", userInfo.userImg == null ? "" : userInfo.userImg);
        SharedPrefsHelper.putDefault(context, "user_code", userInfo.userCode == null ? "" : userInfo.userCode);
        SharedPrefsHelper.putDefault(context, "gold", userInfo.gold);
        SharedPrefsHelper.putDefault(context, "type", userInfo.type);
        SharedPrefsHelper.putDefault(context, "language", userInfo.language);
        SharedPrefsHelper.putDefault(context, "root", userInfo.isRoot);
        SharedPrefsHelper.putDefault(context, "contribution", userInfo.contribution);
    }

    public static UserInfo2 load(Context context) {
        UserInfo2 userData = new UserInfo2();
        // Each default is boxed to the type its getter needs, so getDefault returns a non-null
        // value and the unboxing casts cannot hit null; they still fail if a key holds another
        // type.
        userData.id = (int) SharedPrefsHelper.getDefault(context, "id", 0);
        userData.name = (String) SharedPrefsHelper.getDefault(context, "name", "");
        userData.email = (String) SharedPrefsHelper.getDefault(context, "key_email", "");
        userData.facebook = (String) SharedPrefsHelper.getDefault(context, "key_facebook", "");
        userData.userImg = (String) SharedPrefsHelper.getDefault(context, "face", "");
        userData.userCode = (String) SharedPrefsHelper.getDefault(context, "user_code", "");
        userData.gold = (int) SharedPrefsHelper.getDefault(context, "gold", 0);
        userData.type = (int) SharedPrefsHelper.getDefault(context, "type", 0);
        userData.language = (boolean) SharedPrefsHelper.getDefault(context, "language", false);
        userData.isRoot = (boolean) SharedPrefsHelper.getDefault(context, "root", false);
        userData.contribution = (int) SharedPrefsHelper.getDefault(context, "contribution", 0);
        return userData;
    }

    /**
     * Writes the same values load uses as defaults rather than removing keys, so contains still
     * reports them afterwards.
     */
    public static void clearUserInfo(Context context) {
        SharedPrefsHelper.putDefault(context, "id", 0);
        SharedPrefsHelper.putDefault(context, "name", "");
        SharedPrefsHelper.putDefault(context, "key_email", "");
        SharedPrefsHelper.putDefault(context, "key_facebook", "");
        SharedPrefsHelper.putDefault(context, "face", "");
        SharedPrefsHelper.putDefault(context, "user_code", "");
        SharedPrefsHelper.putDefault(context, "type", 0);
        SharedPrefsHelper.putDefault(context, "gold", 0);
        SharedPrefsHelper.putDefault(context, "language", false);
        SharedPrefsHelper.putDefault(context, "root", false);
        SharedPrefsHelper.putDefault(context, "contribution", 0);
        // Raising the flag and blanking the token let refreshTokenIfNeeded store the next Firebase
        // token, and make getToken fall back to Firebase meanwhile.
        saveRefreshFlag(context, true);
        saveToken(context, "");
    }

    public static void saveToken(Context context, String token) {
        SharedPrefsHelper.putDefault(context, "token_message", token);
    }

    public static String getToken(Context context) {
        String token = (String) SharedPrefsHelper.getDefault(context, "token_message", "");
        // An empty stored token falls back to Firebase's current token without saving it.
        if (StringUtils.isEmpty(token)) {
            return FirebaseInstanceId.getInstance().getToken();
        }
        return token;
    }

    public static void saveRefreshFlag(Context context, boolean flag) {
        SharedPrefsHelper.putDefault(context, "refresh_message_token", flag);
    }

    /**
     * Returns the stored flag unchanged and never clears it. It saves the Firebase token only when
     * none is stored and Firebase now returns a non-empty one.
     */
    public static boolean refreshTokenIfNeeded(Context context) {
        boolean refreshFlag = (boolean) SharedPrefsHelper.getDefault(context, "refresh_message_token", false);
        if (refreshFlag) {
            String oldToken = (String) SharedPrefsHelper.getDefault(context, "token_message", "");
            String newToken = FirebaseInstanceId.getInstance().getToken();
            if (StringUtils.isEmpty(oldToken) && !StringUtils.isEmpty(newToken)) {
                saveToken(context, newToken);
                refreshFlag = true;
            }
        }
        return refreshFlag;
    }

    public static int getDayEarning(Context context) {
        // These counters live in PreferenceStore, not the default SharedPrefsHelper file, so
        // clearUserInfo leaves them untouched.
        return (int) PreferenceStore.get(context, "day_earning", 0);
    }

    public static void saveDayEarning(Context context, int value) {
        PreferenceStore.put(context, "day_earning", value);
    }

    public static String getDayEarningTime(Context context) {
        return (String) PreferenceStore.get(context, "day_earning_time", "");
    }

    public static void saveDayEarningTime(Context context, String value) {
        PreferenceStore.put(context, "day_earning_time", value);
    }

    public static int getDaySign(Context context) {
        // Each getter passes an int default and casts the result back, so the matching save must
        // have written an int under the same key.
        return (int) PreferenceStore.get(context, "day_sign", 0);
    }

    public static void saveDaySign(Context context, int value) {
        PreferenceStore.put(context, "day_sign", value);
    }

    public static int getNumShareVideo(Context context) {
        return (int) PreferenceStore.get(context, "num_share_video", 0);
    }

    public static void saveNumShareVideo(Context context, int value) {
        PreferenceStore.put(context, "num_share_video", value);
    }

    public static int getNumLikeVideo(Context context) {
        return (int) PreferenceStore.get(context, "num_like_video", 0);
    }

    public static void saveNumLikeVideo(Context context, int value) {
        PreferenceStore.put(context, "num_like_video", value);
    }

    public static int getNumShareApp(Context context) {
        return (int) PreferenceStore.get(context, "num_share_app", 0);
    }

    public static void saveNumShareApp(Context context, int value) {
        PreferenceStore.put(context, "num_share_app", value);
    }
}
