/*
 * Fragment-capable counterpart of the plain base activity, with the same members. onCreate stores
 * self and creates a handler whose messages reach onMessageReceived. It also provides sticky
 * immersive full-screen flags, a reflection-based real screen height, and dialog helpers that
 * ignore null dialogs. Here the handler type is package-private, so only code in this package can
 * name it.
 */
package com.torrorex.faceswaper.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Typed as BaseFragmentActivity so that subclasses can reach fragment-manager methods through
     * it. It is null before super.onCreate runs.
     */
    protected BaseFragmentActivity self;

    /**
     * Bound to the looper of the thread that runs onCreate.
     */
    protected MessageHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        Log.d("tooken-activity", "onCreate:" + getLocalClassName());
        // Forwards each delivered message to onMessageReceived, the hook subclasses override.
        handler = new MessageHandler(this, new MessageCallback() {
            @Override
            public void onMessage(Message msg) {
                onMessageReceived(msg);
            }
        });
    }

    public void onClickEvent(View v) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // KitKat+ sticky immersive full screen mode
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
    }

    public void applyImmersive() {
        hideSystemUi();
    }

    /**
     * 获取真实的屏幕的高度
     */
    public int getRealHeight() {
        // Display.getRealMetrics is reached by reflection and includes the system bars. Any
        // exception is printed and leaves the result at 0.
        int realHeight = 0;
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            realHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("demo4", "dpi:" + realHeight);
        return realHeight;
    }

    public interface MessageCallback {
        void onMessage(Message msg);
    }

    /**
     * Drops messages once the weakly referenced activity has been collected or when no callback
     * was given.
     */
    class MessageHandler extends Handler {

        private final WeakReference<Activity> activityRef;
        MessageCallback callback;

        public MessageHandler(Activity activity, MessageCallback callback) {
            this.activityRef = new WeakReference<Activity>(activity);
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = this.activityRef.get();
            if (activity != null) {
                if (null != callback) {
                    this.callback.onMessage(msg);
                }
            }
        }
    }

    /**
     * A no-op unless a subclass overrides it.
     */
    protected void onMessageReceived(Message msg) {
    }

    /**
     * Calls show only when the dialog is non-null and not already visible.
     */
    protected void showDialog(Dialog dialog) {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Calls dismiss only when the dialog is non-null and visible.
     */
    protected void dismissDialog(Dialog dialog) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
