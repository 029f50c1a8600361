// Stand-in for the face-effect SDK's beauty wrapper, a renderer SDK that is not rebuilt here. It
// applies no effect: its texture call hands the camera texture back unchanged, so the renderers
// draw and record the plain camera frame.
package com.faceunity.wrapper;

import android.content.Context;

public class BeautyWrapper {
	private static BeautyWrapper instance;

	public static synchronized BeautyWrapper getInstance(Context context) {
		if (instance == null) {
			instance = new BeautyWrapper();
		}
		return instance;
	}

	/** GL set-up on the renderer's thread: nothing to set up. */
	public void onSurfaceCreated() {
	}

	/** Release when the renderer pauses: nothing held. */
	public void release() {
	}

	/** The frame's texture with the effect applied: here the camera texture itself. */
	public int onDrawFrame(int textureId, int width, int height) {
		return textureId;
	}

	/** A camera preview frame (NV21) for face tracking: not tracked. */
	public void onPreviewFrame(byte[] data, int width, int height) {
	}

	/** The effect token: no effects to load. */
	public void setFaceToken(String token) {
	}

	/** Effect parameters: no effects to set. */
	public void setFaceParams(String params) {
	}

	/** Effect offset: no effects to move. */
	public void setFaceOffset(float offsetX, float offsetY) {
	}
}
