// Stand-in for the face-effect SDK's texture helper, a renderer SDK part that is not rebuilt here:
// a new external texture for the camera, as GlUtil makes one.
package com.faceunity.wrapper;

import com.torrorex.video.camera.gles.GlUtil;

public class TextureHelper {

	public static int createExternalTexture() {
		return GlUtil.createExternalTexture();
	}
}
