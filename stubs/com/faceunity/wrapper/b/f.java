// Stand-in for the face-effect SDK's texture helper (com.faceunity.wrapper.b.f), a renderer SDK
// part that is not rebuilt here: a new external texture for the camera, as GlUtil makes one.
package com.faceunity.wrapper.b;

import com.torrorex.video.camera.gles.GlUtil;

public class f {

	public static int a() {
		return GlUtil.createExternalTexture();
	}
}
