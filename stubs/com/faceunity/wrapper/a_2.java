// Stand-in for the face-effect SDK's beauty wrapper (com.faceunity.wrapper.a_2), a renderer SDK
// that is not rebuilt here. It applies no effect: its texture call hands the camera texture back
// unchanged, so the renderers draw and record the plain camera frame.
package com.faceunity.wrapper;

import android.content.Context;

public class a_2 {
	private static a_2 instance;

	public static synchronized a_2 a(Context context) {
		if (instance == null) {
			instance = new a_2();
		}
		return instance;
	}

	/** GL set-up on the renderer's thread: nothing to set up. */
	public void a() {
	}

	/** Release when the renderer pauses: nothing held. */
	public void b() {
	}

	/** The frame's texture with the effect applied: here the camera texture itself. */
	public int a(int textureId, int width, int height) {
		return textureId;
	}

	/** A camera preview frame (NV21) for face tracking: not tracked. */
	public void a(byte[] data, int width, int height) {
	}

	/** The effect token: no effects to load. */
	public void a(String token) {
	}

	/** Effect parameters: no effects to set. */
	public void b(String params) {
	}

	/** Effect offset: no effects to move. */
	public void a(float offsetX, float offsetY) {
	}
}
