/*
 * Wraps android.util.Log so each message is prefixed with the calling thread's numeric id and a
 * space. Each method returns whatever the Log call it forwards to returns.
 */
package com.torrorex.faceswaper.media;

import android.util.Log;

/**
 * 日志工具类
 */

public class LogUtil {

    public static int error(final String tag, final String msg) {
        return Log.e(tag, prefixThreadId(msg));
    }

    public static int error(String tag, String msg, Throwable e) {
        return Log.e(tag, prefixThreadId(msg), e);
    }

    public static int warn(final String tag, final String msg) {
        return Log.w(tag, prefixThreadId(msg));
    }

    public static int info(final String tag, final String msg) {
        return Log.i(tag, prefixThreadId(msg));
    }

    public static int debug(final String tag, final String msg) {
        return Log.d(tag, prefixThreadId(msg));
    }

    public static int verbose(final String tag, final String msg) {
        return Log.v(tag, prefixThreadId(msg));
    }

    /**
     * Example: on thread 2, "ready" becomes "2 ready", and a null msg becomes "2 null" through
     * string concatenation.
     */
    private static String prefixThreadId(String msg) {
        return Thread.currentThread().getId() + " " + msg;
    }
}
