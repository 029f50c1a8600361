/*
 * Compiles one vertex shader together with a fragment shader for either a 2D or an external
 * sampler. It looks up the uniform and attribute locations once, and then each draw call renders
 * one textured triangle strip. Construction, draw and release all need a current GL context on the
 * thread that owns it.
 */
package com.torrorex.video.camera.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * A shader program that draws one texture, a 2D one or an external (camera) one, through a
 * position matrix and a texture matrix.
 */
public class TextureProgram {

	public enum ProgramType {
		TEXTURE_2D, TEXTURE_EXT
	}

	/**
	 * draw supplies two components per attribute, so GL fills z with 0 and w with 1. That lets the
	 * translation column of uTexMatrix move the texture coordinates.
	 */
	private static final String VERTEX_SHADER =
			"uniform mat4 uMVPMatrix;\n"
			+ "uniform mat4 uTexMatrix;\n"
			+ "attribute vec4 aPosition;\n"
			+ "attribute vec4 aTextureCoord;\n"
			+ "varying vec2 vTextureCoord;\n"
			+ "void main() {\n"
			+ "    gl_Position = uMVPMatrix * aPosition;\n"
			+ "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
			+ "}\n";

	private static final String FRAGMENT_BODY =
			"varying vec2 vTextureCoord;\n"
			+ "void main() {\n"
			+ "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
			+ "}\n";

	private static final String FRAGMENT_2D =
			"precision mediump float;\n"
			+ "uniform sampler2D sTexture;\n" + FRAGMENT_BODY;

	/**
	 * The #extension directive has to come before every other token, so it precedes the precision
	 * line; samplerExternalOES exists only with it.
	 */
	private static final String FRAGMENT_EXT =
			"#extension GL_OES_EGL_image_external : require\n"
			+ "precision mediump float;\n"
			+ "uniform samplerExternalOES sTexture;\n" + FRAGMENT_BODY;

	private final int target;
	private int program;
	private final int mvpLoc, texMatrixLoc, positionLoc, texCoordLoc;

	public TextureProgram(ProgramType type) {
		boolean external = type == ProgramType.TEXTURE_EXT;
		target = external ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
		program = GlUtil.createProgram(VERTEX_SHADER, external ? FRAGMENT_EXT : FRAGMENT_2D);
		mvpLoc = GLES20.glGetUniformLocation(program, "uMVPMatrix");
		texMatrixLoc = GLES20.glGetUniformLocation(program, "uTexMatrix");
		positionLoc = GLES20.glGetAttribLocation(program, "aPosition");
		texCoordLoc = GLES20.glGetAttribLocation(program, "aTextureCoord");
	}

	/**
	 * Draws a triangle strip of 2D positions with their texture coordinates into the viewport.
	 */
	public void draw(int textureId, float[] mvpMatrix, float[] texMatrix, FloatBuffer positions, FloatBuffer texCoords) {
		GLES20.glUseProgram(program);
		// sTexture is never set, so it keeps its default unit 0, which is the unit bound here.
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(target, textureId);
		GLES20.glUniformMatrix4fv(mvpLoc, 1, false, mvpMatrix, 0);
		GLES20.glUniformMatrix4fv(texMatrixLoc, 1, false, texMatrix, 0);
		GLES20.glEnableVertexAttribArray(positionLoc);
		// Stride 8 is two 4-byte floats, so both buffers hold tightly packed x,y pairs.
		GLES20.glVertexAttribPointer(positionLoc, 2, GLES20.GL_FLOAT, false, 8, positions);
		GLES20.glEnableVertexAttribArray(texCoordLoc);
		GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texCoords);
		// The vertex count comes from capacity, so the buffer must hold exactly the strip; 8
		// floats give 4 vertices, a quad.
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, positions.capacity() / 2);
		GLES20.glDisableVertexAttribArray(positionLoc);
		GLES20.glDisableVertexAttribArray(texCoordLoc);
		GLES20.glUseProgram(0);
	}

	public void release() {
		GLES20.glDeleteProgram(program);
		program = -1;
	}
}
