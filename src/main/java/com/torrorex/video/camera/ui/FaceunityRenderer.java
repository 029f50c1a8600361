/*
 * A GL renderer that shows the camera preview through a beauty filter and a face-processing
 * helper, and signals each frame to a video recorder. onSurfaceCreated makes an external texture
 * with its SurfaceTexture and posts it to the UI handler as message 0, and onSurfaceChanged posts
 * the view's aspect ratio as message 1. Each onDrawFrame latches the newest camera image and moves
 * the recorder between idle, recording and paused according to the flag from setRecording. Once a
 * preview size is known, it also runs the texture through the wrapper and the helper. Raw preview
 * bytes from the camera callback go to the beauty wrapper as well.
 */
package com.torrorex.video.camera.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.Log;

import com.torrorex.video.camera.record.RecordSettings;
import com.torrorex.video.camera.record.VideoRecorder;
import com.faceunity.wrapper.BeautyWrapper;
import com.faceunity.wrapper.FaceUnityHelper;
import com.faceunity.wrapper.TextureHelper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FaceunityRenderer implements Camera.PreviewCallback, GLSurfaceView.Renderer  {
	private static final String TAG = FaceunityRenderer.class.getSimpleName();
	private static final boolean DEBUG_FLAG = false;
	/**
	 * These are the recorder states compared with the requested flag in onDrawFrame. The
	 * constructor's -1 matches none of them, so nothing starts or stops until onSurfaceCreated
	 * sets a real state.
	 */
	private static final int STATE_IDLE = 0;
	private static final int STATE_RECORDING = 1;
	private static final int STATE_PAUSED = 2;

	private int textureId;
	private SurfaceTexture cameraTexture;
	private int previewWidth;
	private int previewHeight;
	// UI线程的Handler。
	private Handler handler;
	private FaceUnityHelper faceUnityHelper;

	// 共享对象的引用。
	private VideoRecorder recorder;
	private RecordSettings configProvider;

	private int recordState;
	private BeautyWrapper beautyWrapper;

	/**
	 * This is the requested recording state, written by setRecording and read once per frame on
	 * the GL thread.
	 */
	private boolean recording;
	private boolean sizeDirty;
	private int pendingWidth;
	private Context context;

	/**
	 * 构造函数。
	 */
	public FaceunityRenderer(Handler handler, RecordSettings configProvider, VideoRecorder recorder, Context context) {
		this.handler = handler;
		this.configProvider = configProvider;
		this.recorder = recorder;
		textureId = -1;
		beautyWrapper = BeautyWrapper.getInstance(context);

		recordState = -1;
		recording = false;

		pendingWidth = -1;
		sizeDirty = false;
		previewWidth = previewHeight = -1;
		faceUnityHelper = new FaceUnityHelper();
		this.context = context;
	}

    public void setConfigProvider(RecordSettings configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * Frees the camera SurfaceTexture and the beauty wrapper's resources and resets the preview
     * size to -1, so the next setPreviewSize counts as a change even with the old dimensions.
     */
    public void release() {
        if (cameraTexture != null) {
            Log.d(TAG, "renderer pausing -- releasing SurfaceTexture");
            cameraTexture.release();
            cameraTexture = null;
        }

        beautyWrapper.release();
        previewWidth = previewHeight = -1;
    }

	/**
	 * 设置录制标志，在下一次onDrawFrame时生效。
	 */
	public void setRecording(boolean recording) {
		Log.d(TAG, "changeRecordingState: was " + this.recording + " now " + recording);
		this.recording = recording;
	}

	public void setBeautyLevel(int beautyLevel) {
	}


	public void setPreviewSize(int width, int height) {
		Log.d(TAG, "setCameraPreviewSize");
		// Only a change of size marks the size dirty and reaches the helper; repeating the same
		// width and height does nothing beyond logging.
		if (previewWidth != width || previewHeight != height) {
			previewWidth = width;
			previewHeight = height;
			sizeDirty = true;
			faceUnityHelper.setPreviewSize(width ,height);
		}
	}

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {
		Log.d(TAG, "onSurfaceCreated");
		// 设置所有静态内容。
		GLES20.glClearColor(0.f, 0.f, 0.f, 1f);
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		// If the recorder is still running when the surface is recreated, the state starts as
		// paused. The first frame then calls updateSharedContext with the new EGL context instead
		// of starting a second recording.
		recording = recorder.isRecording();
		if (recording) {
			recordState = STATE_PAUSED;
		} else {
			recordState = STATE_IDLE;
		}
		textureId = TextureHelper.createExternalTexture();
		cameraTexture = new SurfaceTexture(textureId);
		beautyWrapper.onSurfaceCreated();
		// 消息0：相机的SurfaceTexture已创建
		handler.sendMessage(handler.obtainMessage(0, cameraTexture));
		faceUnityHelper.onSurfaceCreated();
	}

	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height) {
		Log.d(TAG, "onSurfaceChanged " + width + "x" + height);
		// 消息1：视图宽高比
		handler.sendMessage(handler.obtainMessage(1, (double) width / height));
		faceUnityHelper.onSurfaceChanged(width,height);
	}


	@Override
	public void onDrawFrame(GL10 unused) {
		// 通知SurfaceTexture调用updateTexImage()。
		cameraTexture.updateTexImage();

		// UI线程通过setRecording设置期望的录制状态，
		// 在此处与当前录制状态比较，以决定录制器的下一步。
		if (recording) {
			// When recording is requested and the state is idle, the encoder starts with the
			// output path, size and bit rate from the settings and with this thread's current EGL
			// context, so it can share textures. When paused, only the current context is handed
			// over.
			switch (recordState) {
			case STATE_IDLE:
				Log.d(TAG, "START recording");
				// 使用当前EGL上下文开始录制。
				recorder.startRecording(new VideoRecorder.EncoderConfig(configProvider.getOutputPath(), configProvider.getVideoWidth(), configProvider.getVideoHeight(), EGL14.eglGetCurrentContext(), configProvider.getBitRate()));
				recordState = STATE_RECORDING;
				break;
			case STATE_PAUSED:
				Log.d(TAG, "RESUME recording");
				// 恢复录制，更新共享的EGL上下文。
				recorder.updateSharedContext(EGL14.eglGetCurrentContext());
				recordState = STATE_RECORDING;
				break;
			default:
				break;
			}
		} else {
			// When recording is not requested, the recorder is stopped from either active state.
			// It is stopped only once, since the state then becomes idle.
			switch (recordState) {
			case STATE_RECORDING:
			case STATE_PAUSED:
				// 停止录制。
				Log.d(TAG, "STOP recording");
				recorder.stopRecording();
				recordState = STATE_IDLE;
				break;
			case STATE_IDLE:
			default:
				break;
			}
		}

		// Both sizes must be positive; while they are -1 the frame does only the recorder step.
		if (this.previewWidth > 0 && this.previewHeight > 0) {
			if (sizeDirty) {
				sizeDirty = false;
			}
			// A red square is drawn first. The beauty wrapper then returns the texture that holds
			// the processed frame, and the helper draws it; only then is the recorder told a new
			// camera frame is ready.
			drawPlaceholder();
			int newTextureId = beautyWrapper.onDrawFrame(textureId, previewWidth, previewHeight);
			faceUnityHelper.onDrawFrame(newTextureId);
			recorder.frameAvailable(cameraTexture);
		} else {
			Log.i(TAG, "Drawing before incoming texture size set; skipping");
		}
	}

	/**
	 * Clears a 200 by 200 pixel square at the lower-left corner to opaque red. The scissor test
	 * confines the clear and is turned off again so later draws cover the whole view, but the
	 * clear colour stays red afterwards.
	 */
	private void drawPlaceholder() {
		GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
		GLES20.glScissor(0, 0, 200, 200);
		GLES20.glClearColor(1.f, 0.f, 0.f, 1.f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
	}


	@Override                                    // Camera.PreviewCallback
	public void onPreviewFrame(byte[] data, Camera cam) {
		// Preview bytes are passed on only once a positive preview width is known, since the
		// wrapper is given the frame size with them.
		if (previewWidth > 0) {
			beautyWrapper.onPreviewFrame(data, previewWidth, previewHeight);
		}
	}

}
