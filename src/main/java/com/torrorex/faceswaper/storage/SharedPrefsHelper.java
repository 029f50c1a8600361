/*
 * Static wrappers around SharedPreferences that store and read typed values by file name, with
 * Default variants bound to one fixed file. Every write goes through EditorCompat, which prefers
 * apply and falls back to commit, and every access opens the file in multi-process mode on API
 * levels above 8.
 */
package com.torrorex.faceswaper.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SharedPrefsHelper {
    public static final String DEFAULT_FILE_NAME = "user_info_4";

    private static SharedPreferences getPrefs(Context context, String name) {
        // MODE_MULTI_PROCESS makes the preferences check the file for changes made by another
        // process even after loading; on API 8 and below the file opens in private mode.
        return context.getSharedPreferences(name, Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = getPrefs(context, fileName).edit();
        // The value's runtime type picks the editor method; any other type is stored as its
        // toString text, and a null value throws at toString because it matches no branch.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        EditorCompat.apply(editor);
    }

    /**
     * Every Default variant targets user_info_4, the file UserInfoStore reads and writes.
     */
    public static void putDefault(Context context, String key, Object value) {
        put(context, DEFAULT_FILE_NAME, key, value);
    }

    public static Object get(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = getPrefs(context, fileName);
        // The default's type picks the getter, so callers must pass a default of the stored type;
        // Android throws ClassCastException when the stored value has another type, and a null or
        // unsupported default returns null.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    public static Object getDefault(Context context, String key, Object defaultObject) {
        return get(context, DEFAULT_FILE_NAME, key, defaultObject);
    }

    public static long getLong(Context context, String key) {
        // A missing key returns the 0L default, so 0 means either absent or a stored zero.
        Object o = getDefault(context, key, 0L);
        if (o != null && o instanceof Long) {
            return (Long) o;
        }
        return 0L;
    }

    public static void remove(Context context, String fileName, String key) {
        SharedPreferences.Editor editor = getPrefs(context, fileName).edit();
        editor.remove(key);
        EditorCompat.apply(editor);
    }

    public static void removeDefault(Context context, String key) {
        remove(context, DEFAULT_FILE_NAME, key);
    }

    public static void clear(Context context, String fileName) {
        SharedPreferences.Editor editor = getPrefs(context, fileName).edit();
        editor.clear();
        EditorCompat.apply(editor);
    }

    public static void clearDefault(Context context) {
        clear(context, DEFAULT_FILE_NAME);
    }

    public static boolean contains(Context context, String fileName, String key) {
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.contains(key);
    }

    public static boolean containsDefault(Context context, String key) {
        return contains(context, DEFAULT_FILE_NAME, key);
    }

    public static Map<String, ?> getAll(Context context, String fileName) {
        SharedPreferences sp = getPrefs(context, fileName);
        return sp.getAll();
    }

    public static Map<String, ?> getAllDefault(Context context) {
        return getAll(context, DEFAULT_FILE_NAME);
    }

    // Uses apply() when available, falls back to commit()
    private static class EditorCompat {
        /**
         * Looked up once when the class loads; null when Editor has no apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                // A failed reflective call is printed and falls through to commit, so the write
                // still happens, synchronously.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            editor.commit();
        }
    }
}
