/*
 * Opens the camera and feeds its frames to RecordingRenderer through a SurfaceTexture that the
 * renderer sends back as message 0 on a main-thread Handler. Because the view draws only when
 * dirty, each camera frame asks for a redraw. The camera and the texture can arrive in either
 * order, so startPreview and fitPreview check for both. onPause drops the camera, the renderer's
 * GL objects and the texture.
 */
package com.torrorex.video.camera.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.torrorex.faceswaper.util.PermissionUtils;
import com.torrorex.faceswaper.util.ToastUtil;
import com.torrorex.faceswaper.view.ShowRecordView;
import com.torrorex.video.R;
import com.torrorex.video.camera.record.RecordSettings;
import com.torrorex.video.camera.record.VideoRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The capture screen: RecordingRenderer draws the camera preview on a GLSurfaceView, and the
 * ShowRecordView button takes a photo in photo mode or starts and stops a video in video mode.
 * A finished video opens in FFmpegPreviewActivity.
 */
public class CameraCaptureActivity extends ImmersiveActivity implements Handler.Callback, View.OnClickListener,
		ShowRecordView.RecordListener, VideoRecorder.OnRecordListener, SurfaceTexture.OnFrameAvailableListener {
	private static final String TAG = "CameraCaptureActivity";
	/** The largest preview size up to this width is used. */
	private static final int MAX_PREVIEW_WIDTH = 1280;

	private View root;
	private GLSurfaceView glView;
	private ShowRecordView recordButton;
	private Button modeButton;
	private RecordingRenderer renderer;
	private VideoRecorder recorder;
	private RecordSettings settings;
	private Camera camera;
	private SurfaceTexture cameraTexture;
	/**
	 * Landscape size of the chosen camera preview; it stays 0 until openCamera runs, which
	 * fitPreview checks.
	 */
	private int previewWidth, previewHeight;
	/**
	 * Aspect ratio reported by the renderer as message 1; it stays 0 until then.
	 */
	private double viewAspect;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera_capture);
		root = findViewById(R.id.camera_root);
		settings = new RecordSettings(this);
		recorder = new VideoRecorder();
		recorder.setOnRecordListener(this);
		// Messages from the renderer reach handleMessage on the main thread through this Handler.
		renderer = new RecordingRenderer(new Handler(Looper.getMainLooper(), this), settings, recorder, this);
		glView = (GLSurfaceView) findViewById(R.id.camera_preview);
		glView.setEGLContextClientVersion(2);
		glView.setRenderer(renderer);
		// Draws only on requestRender, which onFrameAvailable calls for every camera frame.
		glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		recordButton = (ShowRecordView) findViewById(R.id.record_button);
		recordButton.setRecordListener(this);
		recordButton.setOnClickListener(this);
		modeButton = (Button) findViewById(R.id.camera_mode);
		modeButton.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		glView.onResume();
		if (PermissionUtils.hasCameraPermissions(this)) {
			openCamera();
		} else {
			PermissionUtils.requestCameraPermissions(this, root);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		releaseCamera();
		// The renderer's GL objects belong to the GL thread's context, so their release is queued
		// there, ahead of glView.onPause.
		glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				renderer.release();
			}
		});
		glView.onPause();
		// Cleared so that after a resume, startPreview waits for the renderer to send a fresh
		// texture as message 0.
		cameraTexture = null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared before stopping, so the finish that VideoRecorder posts later does not reach
		// this destroyed activity or open the preview screen.
		recorder.setOnRecordListener(null);
		if (recorder.isRecording()) {
			recorder.stopRecording();
		}
		recordButton.recycleBitmaps();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode != PermissionUtils.REQUEST_CAMERA) {
			return;
		}
		if (PermissionUtils.onPermissionResult(requestCode, permissions, grantResults)) {
			openCamera();
		} else {
			ToastUtil.showNotice(this, R.string.camera_refused);
			finish();
		}
	}

	/**
	 * Renderer messages: 0 the camera's SurfaceTexture, 1 the view's aspect ratio, 2 a photo's
	 * pixels.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// The texture comes from the renderer; the preview starts here only if the camera is
			// already open, and otherwise openCamera starts it.
			cameraTexture = (SurfaceTexture) msg.obj;
			cameraTexture.setOnFrameAvailableListener(this);
			startPreview();
			break;
		case 1:
			viewAspect = (Double) msg.obj;
			fitPreview();
			break;
		case 2:
			savePhoto((IntBuffer) msg.obj);
			break;
		}
		return true;
	}

	@Override
	public void onFrameAvailable(SurfaceTexture surfaceTexture) {
		glView.requestRender();
	}

	@Override
	public void onClick(View v) {
		if (v == recordButton) {
			recordButton.onButtonClick();
		} else if (v == modeButton && recordButton.getDrawStatus() != ShowRecordView.STATE_RECORDING) {
			boolean toPhoto = !recordButton.isPhotoMode();
			recordButton.setDrawStatus(toPhoto ? ShowRecordView.STATE_PHOTO : ShowRecordView.STATE_VIDEO_IDLE);
			modeButton.setText(toPhoto ? R.string.mode_video : R.string.mode_photo);
		}
	}

	@Override
	public boolean onRecordStart() {
		// The mode button stays disabled for the whole recording and is enabled again in
		// onRecordStop.
		modeButton.setEnabled(false);
		renderer.setRecording(true);
		return true;
	}

	@Override
	public boolean onRecordStop() {
		renderer.setRecording(false);
		modeButton.setEnabled(true);
		return true;
	}

	@Override
	public boolean onPhotoClick() {
		renderer.takePhoto();
		return true;
	}

	@Override
	public boolean onLockedStop() {
		return onRecordStop();
	}

	@Override
	public void onRecordFinished(String path) {
		// A null path means the recording failed or the encoder never produced an output format
		// for the muxer.
		if (path == null) {
			ToastUtil.show(this, R.string.record_failed);
			return;
		}
		startActivity(new Intent(this, FFmpegPreviewActivity.class).putExtra("path", path));
	}

	private void openCamera() {
		// Called from onResume and from the permission result, so an already open camera is kept.
		if (camera != null) {
			return;
		}
		try {
			// Camera.open throws when the camera is busy or unavailable, and returns null without
			// a back-facing camera; both cases end the activity below.
			camera = Camera.open();
		} catch (RuntimeException e) {
			Log.e(TAG, "Camera.open failed", e);
		}
		if (camera == null) {
			ToastUtil.show(this, R.string.camera_failed);
			finish();
			return;
		}
		Camera.Parameters parameters = camera.getParameters();
		Camera.Size size = null;
		for (Camera.Size s : parameters.getSupportedPreviewSizes()) {
			// Takes the largest area among sizes at most MAX_PREVIEW_WIDTH wide: of 1920x1080,
			// 1280x720 and 640x480, the first is too wide and 1280x720 wins.
			if (s.width <= MAX_PREVIEW_WIDTH && (size == null || s.width * s.height > size.width * size.height)) {
				size = s;
			}
		}
		if (size == null) {
			// No size is narrow enough, so the camera's current preview size is kept.
			size = parameters.getPreviewSize();
		}
		parameters.setPreviewSize(size.width, size.height);
		camera.setParameters(parameters);
		previewWidth = size.width;
		previewHeight = size.height;
		// Frames are landscape and the video stands upright, so its sides are swapped.
		settings.setVideoSize(size.height, size.width);
		renderer.setPreviewSize(size.width, size.height);
		// fitPreview and startPreview each return early if the renderer has not yet sent its
		// aspect or texture; messages 1 and 0 call them again.
		fitPreview();
		startPreview();
	}

	/**
	 * Runs once both the camera and the renderer's texture are there, in either order.
	 */
	private void startPreview() {
		if (camera == null || cameraTexture == null) {
			return;
		}
		try {
			camera.setPreviewTexture(cameraTexture);
		} catch (IOException e) {
			Log.e(TAG, "setPreviewTexture failed", e);
			return;
		}
		camera.setPreviewCallback(renderer);
		camera.startPreview();
	}

	private void releaseCamera() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * Sizes the preview view to the upright camera frame's shape within the screen, so the frame
	 * shows whole. A view that already has that shape is left alone.
	 */
	private void fitPreview() {
		if (viewAspect <= 0 || previewWidth <= 0) {
			return;
		}
		// Upright frame shape as width over height: a 1280x720 preview gives 720/1280 = 0.5625,
		// and a view within 0.01 of it is left alone.
		double frameAspect = (double) previewHeight / previewWidth;
		if (Math.abs(frameAspect - viewAspect) < 0.01) {
			return;
		}
		ViewGroup.LayoutParams lp = glView.getLayoutParams();
		int width = root.getWidth();
		int height = root.getHeight();
		// Fits the largest rectangle of that shape into the root: a 1200x1920 root gives
		// 1080x1920, and so does a 1080x2340 root.
		if (width > height * frameAspect) {
			width = (int) (height * frameAspect);
		} else {
			height = (int) (width / frameAspect);
		}
		lp.width = width;
		lp.height = height;
		glView.setLayoutParams(lp);
	}

	/**
	 * The pixels are the landscape camera frame, top row first; the photo is turned upright like
	 * the preview and saved as a JPEG in the app's picture folder.
	 */
	private void savePhoto(IntBuffer pixels) {
		Bitmap frame = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
		// copyPixelsFromBuffer reads from the buffer's position, so the buffer is rewound first;
		// it needs previewWidth * previewHeight ints.
		pixels.rewind();
		frame.copyPixelsFromBuffer(pixels);
		Matrix turn = new Matrix();
		turn.postRotate(90);
		// Rotating by 90 degrees clockwise turns a 1280x720 frame into a 720x1280 photo.
		Bitmap photo = Bitmap.createBitmap(frame, 0, 0, previewWidth, previewHeight, turn, false);
		File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (folder == null) {
			folder = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
		}
		folder.mkdirs();
		File file = new File(folder, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			Log.e(TAG, "saving the photo failed", e);
			ToastUtil.show(this, R.string.photo_failed);
			return;
		}
		Toast.makeText(this, getString(R.string.photo_saved_path, file.getPath()), Toast.LENGTH_SHORT).show();
	}
}
