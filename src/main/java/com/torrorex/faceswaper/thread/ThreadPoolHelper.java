/*
 * Lazily creates one process-wide instance whose cached thread pool starts threads as tasks arrive
 * and reuses idle ones; execute just hands the Runnable to that pool.
 */
package com.torrorex.faceswaper.thread;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work on one shared pool for the whole app.
 */
public class ThreadPoolHelper {

    private static ThreadPoolHelper instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPoolHelper() {
    }

    /**
     * The context argument is not used.
     */
    public static synchronized ThreadPoolHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ThreadPoolHelper();
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
