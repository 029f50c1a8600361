/*
 * Full-screen base activity. onCreate removes the title and sets FLAG_FULLSCREEN. Sticky immersive
 * flags are reapplied on every resume and whenever the window regains focus, because the system
 * bars can come back in between. setImmersiveEnabled chooses between immersive mode and plain full
 * screen.
 */
package com.torrorex.faceswaper.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torrorex.video.camera.util.DeviceUtil;

public abstract class BaseImmersiveActivity extends BaseActivity {

    public static final String TAG = "BaseImmersiveActivity";

    /**
     * Defaults to true. It is read on each resume and each focus gain, so a change takes effect at
     * the next of those.
     */
    private boolean immersiveEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so subclasses must set their
        // content after calling super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyImmersiveMode();
    }

    public void setImmersiveEnabled(boolean enable) {
        immersiveEnabled = enable;
    }

    /**
     * Applies immersive mode when supported and enabled, otherwise sets the
     * plain full screen window flags.
     */
    private void applyImmersiveMode() {
        // When immersive mode is unsupported or disabled, the code falls back to FLAG_FULLSCREEN,
        // which hides only the status bar.
        if (DeviceUtil.supportsImmersiveMode()
                && immersiveEnabled) {
            if (immersiveEnabled) {
                hideSystemUi();
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * re-hide system bars when focus returns
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Flags are reapplied only when focus is gained; losing focus leaves them as they are.
        if (DeviceUtil.supportsImmersiveMode() && hasFocus
                && immersiveEnabled) {
            hideSystemUi();
        }
    }

    // KitKat+ sticky immersive full screen mode
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
    }
}
