/*
 * A base activity that runs its subclasses full screen without a title bar. Where the device
 * supports it, it also uses sticky immersive mode with the status and navigation bars hidden. The
 * mode is applied on every resume and again whenever the window regains focus, since the system
 * can show the bars while focus is elsewhere.
 */
package com.torrorex.video.camera.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torrorex.video.camera.util.DeviceUtil;

public abstract class ImmersiveActivity extends Activity {

	public static final String TAG = "ImmersiveActivity";
	private boolean immersiveEnabled = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before any content is set, so subclasses call
		// super.onCreate before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected void onResume() {
		super.onResume();
		applyImmersiveMode();
	}

	/**
	 * The new setting takes effect at the next onResume or focus gain.
	 */
	public void setImmersiveEnabled(boolean enabled) {
		immersiveEnabled = enabled;
	}

	private void applyImmersiveMode() {
		// Without immersive support, or with immersive mode turned off, only the fullscreen window
		// flag is set and the navigation bar stays visible.
		if (!DeviceUtil.supportsImmersiveMode() || !immersiveEnabled) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else if (immersiveEnabled) {
			hideSystemUi();
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (DeviceUtil.supportsImmersiveMode() && hasFocus && immersiveEnabled) {
			hideSystemUi();
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void hideSystemUi() {
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
}
