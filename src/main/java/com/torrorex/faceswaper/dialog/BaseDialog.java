/*
 * Base for the app's dialogs: it drops the title bar, forwards messages sent to its handler into
 * an overridable hook, and tracks whether the window is attached so subclasses can dismiss without
 * touching a detached window. Subclasses may call enableFullScreen after construction to lay the
 * window over the status and navigation bars.
 */
package com.torrorex.faceswaper.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends Dialog {

    protected boolean attached = false;
    /**
     * Created on the thread that builds the dialog, so handleMessage runs on that thread's Looper
     * and hands every message to onMessageReceived, which does nothing unless a subclass overrides
     * it.
     */
    private class DialogHandler extends Handler {

        @Override
        public void handleMessage(final Message msg) {
            onMessageReceived(msg);
        }
    }

    protected Context context;

    protected Handler handler = new DialogHandler();

    public BaseDialog(final Context context, final int theme) {
        super(context, theme);
        this.context = context;
        // The title feature must be requested before any content view is set, which is why this
        // sits in the constructor, ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void enableFullScreen() {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置导航栏透明
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    protected void dismissIfAttached() {
        if (attached && isShowing()) {
            dismiss();
        }
    }

    protected void onMessageReceived(final Message msg) {
    }

    public interface Callback {
        public void execute();
    }
}
