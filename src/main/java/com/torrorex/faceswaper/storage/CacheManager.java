/*
 * Stores string values as files under cacheDir/http_cache, one per key, each holding an expiry
 * time in ms on the first line and the value after it. put uses expiry 0, meaning never, or now
 * plus the given seconds; get splits off that line and deletes the file if it has expired or can't
 * be parsed. All file access is synchronized on the one shared instance.
 */
package com.torrorex.faceswaper.storage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * Server replies kept as files under the app's cache dir, one per key. An entry may have a
 * lifetime in seconds; an expired entry reads as missing and is deleted.
 */
public class CacheManager {
    private static CacheManager instance;
    private final File dir;

    private CacheManager(Context context) {
        dir = new File(context.getCacheDir(), "http_cache");
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The stored value, or null when there is none or it expired. */
    public synchronized String get(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                sb.append(buf, 0, n);
            }
            // Example: a file holding "0\nabc" gives expiry 0, which never expires, and the value
            // "abc".
            int nl = sb.indexOf("\n");
            long expiry = Long.parseLong(sb.substring(0, nl));
            if (expiry > 0 && expiry < System.currentTimeMillis()) {
                file.delete();
                return null;
            }
            return sb.substring(nl + 1);
        } catch (Exception e) {
            // With no newline, indexOf gives -1 and substring throws, so a malformed file is
            // deleted and reads as absent.
            file.delete();
            return null;
        }
    }

    public void put(String key, String value) {
        write(key, value, 0);
    }

    public void put(String key, String value, int seconds) {
        // Multiplying by 1000L keeps the sum in long: 60 seconds stores now plus 60000.
        write(key, value, System.currentTimeMillis() + seconds * 1000L);
    }

    public synchronized void remove(String key) {
        new File(dir, key).delete();
    }

    private synchronized void write(String key, String value, long expiry) {
        if (value == null) {
            return;
        }
        dir.mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, key)), "UTF-8")) {
            out.write(expiry + "\n" + value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
