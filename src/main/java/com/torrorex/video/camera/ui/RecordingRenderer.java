/*
 * A GL renderer that draws the camera preview, optionally through a face beauty filter, and feeds
 * the same frames to a video recorder, along with a logo overlay and photo capture.
 * onSurfaceCreated builds the two-program frame renderer and the external camera texture, and
 * posts its SurfaceTexture to the UI handler as message 0. onSurfaceChanged sets the viewport,
 * posts the aspect ratio as message 1 and queues the logo. Each onDrawFrame latches the newest
 * camera image, steps the recorder state machine against the flag from setRecording and uploads a
 * pending logo. It then draws either the camera texture or the filter's output and passes that to
 * the recorder. Recording, size, logo and photo requests only store values that the next frame
 * acts on.
 */
package com.torrorex.video.camera.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.faceunity.wrapper.BeautyWrapper;
import com.torrorex.video.R;
import com.torrorex.video.camera.gles.FrameRenderer;
import com.torrorex.video.camera.gles.GlUtil;
import com.torrorex.video.camera.gles.TextureProgram;
import com.torrorex.video.camera.record.RecordSettings;
import com.torrorex.video.camera.record.VideoRecorder;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView的渲染器：绘制相机预览，并把帧交给录制器。
 */
public class RecordingRenderer implements Camera.PreviewCallback, GLSurfaceView.Renderer{
	private static final String TAG = RecordingRenderer.class.getSimpleName();
	private static final boolean DEBUG_FLAG = false;
	/**
	 * These are the recorder states. The constructor's -1 is none of them, and onDrawFrame returns
	 * early while it holds, until onSurfaceCreated sets idle or paused.
	 */
	private static final int STATE_IDLE = 0;
	private static final int STATE_RECORDING = 1;
	private static final int STATE_PAUSED = 2;

	private FrameRenderer frameRenderer;


	private int cameraTextureId;
	private SurfaceTexture cameraTexture;
	/**
	 * Holds the SurfaceTexture transform for the latest frame; it is refilled each frame and
	 * reused by the photo capture and the recorder.
	 */
	private final float[] texMatrix = new float[16];
	private final float[] spareMatrix = new float[16];

	private int previewWidth;
	private int previewHeight;

	// UI线程的Handler。
	private Handler handler;

	// 共享对象的引用。
	private VideoRecorder recorder;
	private RecordSettings configProvider;

	private int recordState;
	private boolean recording;
	private BeautyWrapper beautyWrapper;
	/**
	 * Chooses the draw path: true sends frames through the beauty wrapper, and false draws the raw
	 * camera texture.
	 */
	private boolean faceTokenSet = false;


	private boolean surfaceReady;
	private int viewWidth;
	private int viewHeight;

	private Bitmap logoBitmap = null;
	/**
	 * The logo bitmap waits here with logoPending set until a frame uploads it on the GL thread.
	 * logoTextureId keeps the texture so later uploads reuse it.
	 */
	private boolean logoPending = false;
	private int logoTextureId = -1;
	private int logoWidth = -1;
	private int logoHeight = -1;
	private Rect logoBounds;

	/**
	 * Set whenever a preview size arrives, so the frame renderer's input size is updated on the GL
	 * thread before the next draw.
	 */
	private boolean sizeDirty;
	private int pendingSize;

    /**
     * Photo capture state: a request flag read by the next frame, the texture read last, and a
     * countdown set to 10 after each capture.
     */
    private boolean photoRequested = false;
    private int lastReadTexture = 0;
    private int readbackCountdown = 0;

    private Context context;

    /**
     * 构造函数。
     */
	public RecordingRenderer(Handler handler, RecordSettings configProvider, VideoRecorder recorder, Context context) {
		this.handler = handler;
		this.recorder = recorder;
		this.configProvider = configProvider;
		cameraTextureId = -1;
		beautyWrapper = BeautyWrapper.getInstance(context);

		recordState = -1;
		recording = false;

		pendingSize = -1;
		sizeDirty = false;
        previewWidth = previewHeight = -1;
        this.context = context;
    }

	public void setRecorder(VideoRecorder recorder) {
		this.recorder = recorder;
	}

	public void setConfigProvider(RecordSettings configProvider) {
		this.configProvider = configProvider;
	}

	/**
	 * Frees the SurfaceTexture, the frame renderer and the beauty wrapper's resources, and resets
	 * the preview size. onSurfaceCreated builds them again for a new context.
	 */
	public void release() {
		if (cameraTexture != null) {
			Log.d(TAG, "renderer pausing -- releasing SurfaceTexture");
			cameraTexture.release();
			cameraTexture = null;
		}
		if (frameRenderer != null) {
			frameRenderer.release(false);
			frameRenderer = null;
		}
		beautyWrapper.release();
        previewWidth = previewHeight = -1;
	}


	public void onPause() {
	}


	public boolean isRecording() {
		return recording;
	}

	/**
	 * 设置录制标志，在下一次onDrawFrame时生效。
	 */
	public void setRecording(boolean recording) {
		Log.d(TAG, "changeRecordingState: was " + this.recording + " now " + recording);
		this.recording = recording;
	}

	public void setFaceToken(String token) {
		Log.e("tooken-change", String.valueOf(token));
		// A null or empty token turns the beauty path off; any other token turns it on.
		faceTokenSet = !TextUtils.isEmpty(token);
		beautyWrapper.setFaceToken(token);
	}

	public void setFaceParams(String params) {
		Log.e("tooken-change", params);
		beautyWrapper.setFaceParams(params);
		// Unlike setFaceToken, params and offsets always turn the beauty path on, even right after
		// an empty token.
		faceTokenSet = true;
	}

	public void setFaceOffset(float offset_x, float offset_y) {
		Log.e("tooken-change", offset_x + ":" + offset_y);
		beautyWrapper.setFaceOffset(offset_x, offset_y);
		faceTokenSet = true;
	}


    public void setPreviewSize(int width, int height) {
        Log.d(TAG, "setCameraPreviewSize");
        previewWidth = width;
        previewHeight = height;
        sizeDirty = true;
    }

	public void setLogo(Bitmap bitmap, int offset_x, int offset_y) {
		// The bitmap is copied as mutable ARGB_8888, and its bounds come from the offsets and the
		// source size. For example, offsets 48,48 with a 100 by 40 logo give the rectangle from
		// 48,48 to 148,88. The upload waits for the GL thread.
		logoBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		logoWidth = bitmap.getWidth();
		logoHeight = bitmap.getHeight();
		logoBounds = new Rect(offset_x, offset_y, offset_x + logoWidth, offset_y + logoHeight);
		logoPending = true;
	}

	/**
	 * 表面已创建。
	 */
	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {
		Log.d(TAG, "onSurfaceCreated");
		// 设置所有静态内容。
		GLES20.glClearColor(0.f, 0.f, 0.f, 0f);
		// If the recorder survived a surface loss, starting in paused makes the first frame hand
		// it the new EGL context rather than start a second recording.
		recording = recorder.isRecording();
		if (recording) {
			recordState = STATE_PAUSED;
		} else {
			recordState = STATE_IDLE;
		}

		frameRenderer = new FrameRenderer(new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D), new TextureProgram(TextureProgram.ProgramType.TEXTURE_EXT));

		// A new context holds no logo texture, so the next upload makes one; within a context the
		// logo is uploaded again into the same texture.
		logoTextureId = -1;
		cameraTextureId = GlUtil.createExternalTexture();
		cameraTexture = new SurfaceTexture(cameraTextureId);
		beautyWrapper.onSurfaceCreated();
		// 消息0：相机的SurfaceTexture已创建
		handler.sendMessage(handler.obtainMessage(0, cameraTexture));
	}

	/**
	 * 视图尺寸变化：更新视口，把宽高比发给UI线程，并加载水印。
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		GLES20.glViewport(0, 0, width, height);
		Log.d(TAG, "onSurfaceChanged " + width + "x" + height);
		// 消息1：视图宽高比
		handler.sendMessage(handler.obtainMessage(1, (double) width / height));

		viewWidth = width;
		viewHeight = height;

		surfaceReady = true;
		frameRenderer.setViewSize(width, height);

        // This runs on every size change, so the logo is decoded and queued each time and then
        // uploaded into the existing texture.
        setLogo(BitmapFactory.decodeResource(context.getResources(), R.drawable.water1), 48, 48);
	}

	public void takePhoto() {
		Log.e("tooken-camera", "takephoto");
		// Only flags the request. The next frame drawn with a positive preview size does the
		// read-back.
		photoRequested = true;
	}


	@Override
	public void onDrawFrame(GL10 unused) {

        // The clear colour is set each frame so that a colour set elsewhere does not leak into the
        // background.
        GLES20.glClearColor(0.f, 0.f, 0.f, 1.f);
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);

		// 通知SurfaceTexture调用updateTexImage()。
		cameraTexture.updateTexImage();

		// UI线程通过setRecording设置期望的录制状态，
		// 在此处与当前录制状态比较，以决定录制器的下一步。
		if (recording) {
			// When recording is requested and the state is idle, the encoder starts with the
			// settings' path, size and bit rate and with this thread's EGL context, so it can
			// share textures. When paused, only the current context is passed; when already
			// recording, nothing is needed.
			switch (recordState) {
			case STATE_IDLE:
				Log.d(TAG, "START recording");
				// 使用当前EGL上下文开始录制。
				recorder.startRecording(new VideoRecorder.EncoderConfig(configProvider.getOutputPath(), configProvider.getVideoWidth(), configProvider.getVideoHeight(), EGL14.eglGetCurrentContext(), configProvider.getBitRate()));
				recordState = STATE_RECORDING;
				break;
            case STATE_RECORDING:
                break;
            case STATE_PAUSED:
				Log.d(TAG, "RESUME recording");
				// 恢复录制，更新共享的EGL上下文。
				recorder.updateSharedContext(EGL14.eglGetCurrentContext());
				recordState = STATE_RECORDING;
				break;
			// State -1 means onSurfaceCreated has not run, so the frame ends here without drawing;
			// the same holds in the branch below.
			default:
				return;
			}
		} else {
			// When recording is not requested, either active state stops the recorder once and
			// returns to idle.
			switch (recordState) {
			case STATE_RECORDING:
			case STATE_PAUSED:
				// 停止录制。
				Log.d(TAG, "STOP recording");
				recorder.stopRecording();
				recordState = STATE_IDLE;
				break;
			case STATE_IDLE:
				break;
			default:
				return;
			}
		}

		// Preview sizes stay -1 until setPreviewSize runs, and release sets them back, so earlier
		// frames do only the recorder step.
		if (this.previewWidth > 0 && this.previewHeight > 0) {
            if (sizeDirty) {
                frameRenderer.setInputSize(previewWidth, previewHeight);
                sizeDirty = false;
            }
			// The logo is uploaded only once the encoder reports ready, then handed to the
			// recorder with its bounds. The bitmap is dropped after upload, so a new logo needs
			// another setLogo.
			if (logoPending && recorder.isEncoderReady()) {
                logoTextureId =
                        GlUtil.loadTexture(logoBitmap, logoTextureId, true);
				Log.e("tooken-logo", "id:" + logoTextureId);
				recorder.setLogoTexture(logoTextureId, logoBounds);
				logoBitmap = null;
				logoPending = false;
			}
			try {
				// The timestamp is taken before drawing, so the recorder gets the camera's own
				// time for this frame rather than the wall clock.
				long timestamp = cameraTexture.getTimestamp();
				if (faceTokenSet) {
					int newTextureId = beautyWrapper.onDrawFrame(cameraTextureId, this.previewWidth, this.previewHeight);
					// A photo from the filtered texture is read without flipping, while the raw
					// camera path below reads with flip set.
					if (photoRequested) {
						captureFrame(newTextureId, false);
					}
					cameraTexture.getTransformMatrix(this.texMatrix);

					// An unchanged id means the frame is still the external camera texture.
					// Otherwise it is drawn as a 2D texture. The external flag passed to the
					// recorder follows the same split.
					if (newTextureId == cameraTextureId) {
						frameRenderer.drawExternal(cameraTextureId, texMatrix);
						dispatchFrame(texMatrix, timestamp, newTextureId, true);
					} else {
						frameRenderer.draw2d(newTextureId, texMatrix);
						GLES20.glFlush();
						dispatchFrame(texMatrix, timestamp, newTextureId, false);
					}
				} else {
					if (photoRequested) {
						captureFrame(cameraTextureId, true);
					}
					cameraTexture.getTransformMatrix(this.texMatrix);
					frameRenderer.drawExternal(cameraTextureId, texMatrix);
					dispatchFrame(texMatrix, timestamp, cameraTextureId, true);
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Log.i(TAG, "Drawing before incoming texture size set; skipping");
		}

	}

	/**
	 * Frames reach the encoder only while the state is recording and at least 21 ms apart by wall
	 * clock. With the last frame at 1000 ms, a frame at 1015 is dropped and one at 1021 is sent,
	 * so the rate stays below 50 per second.
	 */
	public void dispatchFrame(float[] matrix, long timestamp, int textureId, boolean external) {
		if (recorder != null && recordState == STATE_RECORDING) {
			long nowTime = System.currentTimeMillis();
			// 两帧之间至少间隔20毫秒
			if (nowTime - lastFrameTime > 20) {
				lastFrameTime = nowTime;
				recorder.encodeFrame(matrix, timestamp, textureId, external);
			}
		}
	}

	/**
	 * Wall-clock time of the last frame sent to the encoder; starting at 0 lets the first frame
	 * through.
	 */
	long lastFrameTime = 0;

	private long lastPingTime = 0;

	/**
	 * Sleeps long enough that calls are at least 100 ms apart, which caps the caller at about 10
	 * per second. For example, 30 ms since the last call means a 70 ms sleep. An interrupt is
	 * printed and cuts the wait short.
	 */
	private void throttleFps(long timestamp) {
		long now = System.currentTimeMillis();
		long elapsed = now - lastPingTime;
		Log.e("tooken-pingfps", "diff:" + elapsed);
		if (elapsed < 100) {
			try {
				Thread.sleep(100 - elapsed);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		lastPingTime = System.currentTimeMillis();
	}

	/**
	 * Counts calls so that only the first 29 matrices are logged; later calls only increase the
	 * counter.
	 */
	private int matrixLogCount = 0;

	private void logMatrix(float[] matrix) {
		matrixLogCount++;
		if (matrixLogCount < 30) {
			for (int i = 0; i < matrix.length; i++) {
				Log.e("tooken-matrix", i + ":" + matrix[i]);
			}
		}
	}

	/**
	 * Draws the last captured texture in a viewport anchored at the lower-left that shrinks by a
	 * tenth per call. After a capture the countdown is 10, so the first call draws at 9/10 of the
	 * view and the ninth at 1/10. The tenth draws at zero size and also clears the stored texture.
	 * The full viewport is restored after each draw.
	 */
	private void drawShrinkingCapture(boolean external) {
		readbackCountdown--;
		float scale = (readbackCountdown * 1.f) / 10.f;
		GLES20.glViewport(0, 0, (int) (viewWidth * scale), (int) (scale * viewHeight));
		if (external) {
			frameRenderer.drawExternal(lastReadTexture, texMatrix);
		} else {
			frameRenderer.draw2d(lastReadTexture, texMatrix);
		}
		GLES20.glViewport(0, 0, viewWidth, viewHeight);
		if (readbackCountdown == 0) {
			lastReadTexture = 0;
		}
	}

	/**
	 * Reads the texture back at preview size by switching the viewport to the preview dimensions
	 * for the read and back to the view size afterwards. It then posts the pixel buffer to the UI
	 * handler as message 2. Clearing the request means one photo per takePhoto, and the texture
	 * and countdown are kept for drawShrinkingCapture.
	 */
	private void captureFrame(int textureId, boolean flip) {
		GLES20.glViewport(0, 0, previewWidth, previewHeight);
		IntBuffer captureBuffer = frameRenderer.readPixels(textureId, texMatrix, previewWidth, previewHeight, flip);
		GLES20.glViewport(0, 0, viewWidth, viewHeight);
		// 消息2：拍照得到的像素
		handler.sendMessage(handler.obtainMessage(2, captureBuffer));
		photoRequested = false;
		lastReadTexture = textureId;
		readbackCountdown = 10;
	}

	/**
	 * Clears a 100 by 100 pixel red square at the lower-left corner. The scissor test limits the
	 * clear and is switched off again afterwards.
	 */
	private void drawPlaceholder() {
		GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
		GLES20.glScissor(0, 0, 100, 100);
		GLES20.glClearColor(1.f, 0.f, 0.f, 1.f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
	}


	@Override                                    // Camera.PreviewCallback
	public void onPreviewFrame(byte[] data, Camera cam) {
        // Raw preview bytes go to the beauty wrapper only once a positive width is known, since
        // the wrapper is given the frame size with them.
        if (previewWidth > 0) {
            beautyWrapper.onPreviewFrame(data, previewWidth, previewHeight);
        }
	}

}
