package com.torrorex.video.camera.gles;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Draws a texture over the whole viewport: the camera's external texture or a 2D one. Camera
 * frames fill the view and keep their shape; sensors deliver landscape frames, so on a portrait
 * target they get a quarter turn.
 */
public class FrameRenderer {
	private static final FloatBuffer QUAD = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
	private static final FloatBuffer QUAD_TEX = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);

	private TextureProgram program2d;
	private TextureProgram programExt;
	private final float[] mvp = new float[16];
	private int viewWidth, viewHeight;
	private int inputWidth, inputHeight;

	public FrameRenderer(TextureProgram program2d, TextureProgram programExt) {
		this.program2d = program2d;
		this.programExt = programExt;
	}

	/**
	 * With deletePrograms false the programs are only dropped, as their context may be gone.
	 */
	public void release(boolean deletePrograms) {
		if (deletePrograms) {
			program2d.release();
			programExt.release();
		}
		program2d = programExt = null;
	}

	public void setViewSize(int width, int height) {
		viewWidth = width;
		viewHeight = height;
	}

	public void setInputSize(int width, int height) {
		inputWidth = width;
		inputHeight = height;
	}

	public void drawExternal(int textureId, float[] texMatrix) {
		drawCamera(textureId, texMatrix, viewWidth, viewHeight, false);
	}

	public void draw2d(int textureId, float[] texMatrix) {
		Matrix.setIdentityM(mvp, 0);
		program2d.draw(textureId, mvp, texMatrix, QUAD, QUAD_TEX);
	}

	/**
	 * Draws the texture into an offscreen width x height target and reads it back as RGBA. flip
	 * marks the external camera texture, drawn upside down so the rows come back top first.
	 */
	public IntBuffer readPixels(int textureId, float[] texMatrix, int width, int height, boolean flip) {
		int[] ids = new int[2];
		GLES20.glGenTextures(1, ids, 0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
		GLES20.glGenFramebuffers(1, ids, 1);
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[1]);
		GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, ids[0], 0);
		GLES20.glViewport(0, 0, width, height);
		if (flip) {
			drawCamera(textureId, texMatrix, width, height, true);
		} else {
			draw2d(textureId, texMatrix);
		}
		IntBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
		GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		GLES20.glDeleteFramebuffers(1, ids, 1);
		GLES20.glDeleteTextures(1, ids, 0);
		return pixels;
	}

	private void drawCamera(int textureId, float[] texMatrix, int width, int height, boolean flipY) {
		boolean turn = height > width;
		Matrix.setIdentityM(mvp, 0);
		if (inputWidth > 0 && inputHeight > 0) {
			// Scaled up on one axis until the frame covers the target; the overhang is cut off.
			float frame = turn ? (float) inputHeight / inputWidth : (float) inputWidth / inputHeight;
			float target = (float) width / height;
			Matrix.scaleM(mvp, 0, Math.max(1f, frame / target), Math.max(1f, target / frame), 1f);
		}
		if (flipY) {
			Matrix.scaleM(mvp, 0, 1f, -1f, 1f);
		}
		if (turn) {
			Matrix.rotateM(mvp, 0, -90f, 0f, 0f, 1f);
		}
		programExt.draw(textureId, mvp, texMatrix, QUAD, QUAD_TEX);
	}

	private static FloatBuffer floats(float... values) {
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}
}
