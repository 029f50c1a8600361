// Stand-in for the face-effect SDK's screen helper, a renderer SDK part that is not rebuilt here.
// It draws the texture it is handed, the camera's external texture, over the view with the app's
// own FrameRenderer.
package com.faceunity.wrapper;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.torrorex.video.camera.gles.FrameRenderer;
import com.torrorex.video.camera.gles.TextureProgram;

public class FaceUnityHelper {
	private final float[] identity = new float[16];
	private FrameRenderer frameRenderer;
	private int previewWidth, previewHeight;

	public FaceUnityHelper() {
		Matrix.setIdentityM(identity, 0);
	}

	/** The camera preview size. */
	public void setPreviewSize(int width, int height) {
		previewWidth = width;
		previewHeight = height;
		if (frameRenderer != null) {
			frameRenderer.setInputSize(width, height);
		}
	}

	/** GL set-up on the renderer's thread. */
	public void onSurfaceCreated() {
		frameRenderer = new FrameRenderer(new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D), new TextureProgram(TextureProgram.ProgramType.TEXTURE_EXT));
		frameRenderer.setInputSize(previewWidth, previewHeight);
	}

	/** The view size. */
	public void onSurfaceChanged(int width, int height) {
		GLES20.glViewport(0, 0, width, height);
		frameRenderer.setViewSize(width, height);
	}

	/** Draws the frame's external texture to the view. */
	public void onDrawFrame(int textureId) {
		frameRenderer.drawExternal(textureId, identity);
	}
}
