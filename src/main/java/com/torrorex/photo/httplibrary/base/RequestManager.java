/*
 * Each execute call runs on a shared daemon thread pool: the request's params become a
 * form-encoded POST body, OkHttp sends it synchronously, and parseResponse turns the reply into a
 * BaseResponse. The outcome, success with its result or failure, is posted to the main looper and
 * given to whichever listener is set when that post runs, tagged with the request's requestCode.
 * The client and pool are static, so every RequestManager shares connections and threads.
 */
package com.torrorex.photo.httplibrary.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Sends requests off the main thread and reports each outcome to the listener on the main
 * thread. A failure is an I/O error, a non-2xx status or an exception from parseResponse; a null
 * result is a success. The listener may be null.
 */
public class RequestManager {

    public interface Listener {
        void onTaskSuccess(int requestCode, BaseResponse response);

        void onTaskFailed(int requestCode);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Daemon threads do not keep the process alive while requests are pending.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "RequestManager");
            t.setDaemon(true);
            return t;
        }
    });

    static {
        CLIENT.setConnectTimeout(15, TimeUnit.SECONDS);
        CLIENT.setReadTimeout(30, TimeUnit.SECONDS);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because it is set by callers and read on the main thread in deliver; setting null
     * drops results still queued.
     */
    private volatile Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void execute(final HttpRequest request) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                BaseResponse result;
                try {
                    // A non-2xx status throws inside call, so parseResponse only sees successful
                    // replies.
                    result = request.parseResponse(call(request));
                } catch (Exception e) {
                    Log.w("RequestManager", request.url, e);
                    deliver(request.requestCode, false, null);
                    return;
                }
                deliver(request.requestCode, true, result);
            }
        });
    }

    private static Response call(HttpRequest request) throws Exception {
        FormEncodingBuilder form = new FormEncodingBuilder();
        RequestParams params = request.buildParams();
        if (params != null) {
            for (Map.Entry<String, String> e : params.getAll().entrySet()) {
                // Fields are added in the insertion order RequestParams keeps.
                form.add(e.getKey(), e.getValue());
            }
        }
        Response response = CLIENT.newCall(new Request.Builder().url(request.url).post(form.build()).build()).execute();
        if (!response.isSuccessful()) {
            // The body is closed before throwing so the connection is released.
            response.body().close();
            throw new java.io.IOException("HTTP " + response.code());
        }
        return response;
    }

    private void deliver(final int code, final boolean ok, final BaseResponse result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Read once, so a listener swapped mid-delivery can't split the null check from
                // the call.
                Listener target = listener;
                if (target == null) {
                    return;
                }
                if (ok) {
                    target.onTaskSuccess(code, result);
                } else {
                    target.onTaskFailed(code);
                }
            }
        });
    }
}
