/*
 * Tests CameraCaptureActivity with its GL callbacks called by hand. open grants or withholds the
 * camera and audio permissions before setup, then pulls the renderer out by reflection. surface
 * plays the GL thread's first two calls. Clicks on the mode and record buttons, each followed by
 * onDrawFrame, drive the photo and video paths. waitFor polls the main looper until background
 * work shows up, such as the encoder becoming ready or the preview activity starting. The tests
 * also cover the launcher hand-off, the permission refusal and late grant, the preview frame
 * shape, and the video time limit.
 */
package com.torrorex.video.camera.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.torrorex.faceswaper.util.PermissionUtils;
import com.torrorex.faceswaper.view.ShowRecordView;
import com.torrorex.video.R;
import com.torrorex.video.camera.record.VideoRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * GL does not draw under Robolectric: the tests call RecordingRenderer's callbacks as the GL
 * thread would and check what reaches the screen, the recorder and the next activity.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureActivityTest {
	/**
	 * Camera and audio are requested together, and the results arrive in this order.
	 */
	private static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

	private CameraCaptureActivity activity;
	private RecordingRenderer renderer;

	/**
	 * A grant must be in place before setup, since setup runs onCreate, where the permission check
	 * happens.
	 */
	private void open(boolean granted) {
		if (granted) {
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
		}
		activity = Robolectric.buildActivity(CameraCaptureActivity.class).setup().get();
		// Reflection by field name: renaming "renderer" in the activity breaks these tests.
		renderer = ReflectionHelpers.getField(activity, "renderer");
	}

	/** The GL thread's first calls: the surface is made, then sized. */
	private void surface() {
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 480, 800);
		// Main-thread work posted from the surface callbacks runs here.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Gives up after 250 × 20 ms = 5 s; the final assert fails if the condition never held.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void launcherOpensTheCaptureScreen() {
		// The launcher only hands off: it starts the capture screen and finishes itself.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(CameraCaptureActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void missingPermissionIsAskedAndRefusalClosesTheScreen() {
		open(false);
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertArrayEquals(CAMERA, request.requestedPermissions);
		// Without permission, no camera is opened.
		assertNull(ReflectionHelpers.getField(activity, "camera"));

		int denied = PackageManager.PERMISSION_DENIED;
		// Two denials produce the refusal toast and close the screen.
		activity.onRequestPermissionsResult(PermissionUtils.REQUEST_CAMERA, CAMERA, new int[]{denied, denied});
		assertEquals(activity.getString(R.string.camera_refused), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void grantAfterTheRequestOpensTheCamera() {
		open(false);
		// The shadow grant is recorded before the result arrives, as it would be on a device by
		// then.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
		int granted = PackageManager.PERMISSION_GRANTED;
		activity.onRequestPermissionsResult(PermissionUtils.REQUEST_CAMERA, CAMERA, new int[]{granted, granted});
		surface();
		Camera camera = ReflectionHelpers.getField(activity, "camera");
		assertTrue(shadowOf(camera).isPreviewing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void cameraPreviewRunsOnTheRendererTextureInTheFrameShape() {
		open(true);
		surface();
		Camera camera = ReflectionHelpers.getField(activity, "camera");
		assertTrue(shadowOf(camera).isPreviewing());
		Camera.Size size = camera.getParameters().getPreviewSize();
		View view = activity.findViewById(R.id.camera_preview);
		// Upright, the frame is previewHeight wide and previewWidth high.
		assertEquals((double) size.height / size.width, (double) view.getLayoutParams().width / view.getLayoutParams().height, 0.01);
	}

	@Test
	public void photoModeSavesAnImageFile() {
		open(true);
		surface();
		// The mode button switches the record button to photo mode.
		click(R.id.camera_mode);
		ShowRecordView button = (ShowRecordView) activity.findViewById(R.id.record_button);
		assertTrue(button.isPhotoMode());
		click(R.id.record_button);
		// The capture is taken on the next frame the renderer draws; idling then shows the toast.
		renderer.onDrawFrame(null);
		shadowOf(Looper.getMainLooper()).idle();

		String toast = ShadowToast.getTextOfLatestToast().toString();
		// Formatting the string with an empty path leaves its fixed prefix, so the rest of the
		// toast is the file path.
		String prefix = activity.getString(R.string.photo_saved_path, "");
		assertTrue(toast, toast.startsWith(prefix));
		File photo = new File(toast.substring(prefix.length()));
		assertTrue(photo.getName().endsWith(".jpg"));
		assertTrue(photo.length() > 0);
		assertFalse(renderer.isRecording());
	}

	@Test
	public void videoModeRecordsAndTheFinishedFileOpensInThePreview() throws Exception {
		open(true);
		surface();
		final VideoRecorder recorder = ReflectionHelpers.getField(activity, "recorder");
		// The first click starts recording on the next frame.
		click(R.id.record_button);
		renderer.onDrawFrame(null);
		assertTrue(recorder.isRecording());
		// The encoder gets ready in the background; one frame is then fed to it.
		waitFor(recorder::isEncoderReady);
		renderer.onDrawFrame(null);

		// The second click stops recording on the next frame.
		click(R.id.record_button);
		renderer.onDrawFrame(null);
		assertFalse(recorder.isRecording());
		// The preview activity starts only once the file is finished, so the test waits for it.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent preview = shadowOf(activity).getNextStartedActivity();
		assertEquals(FFmpegPreviewActivity.class.getName(), preview.getComponent().getClassName());
		// The preview receives the video's location in the "path" extra.
		File video = new File(preview.getStringExtra("path"));
		assertTrue(video.getName().endsWith(".mp4"));
		assertTrue(video.exists());
	}

	/** ShowRecordView reads System.currentTimeMillis: instrumented, it follows the looper's clock. */
	@Test
	@Config(instrumentedPackages = "com.torrorex.faceswaper.view")
	public void recordingStopsAtTheTimeLimit() {
		open(true);
		surface();
		click(R.id.record_button);
		assertTrue(renderer.isRecording());
		// At 9 s the recording is still running; by 9.7 s it has stopped, so the limit lies
		// between the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
		assertTrue(renderer.isRecording());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		assertFalse(renderer.isRecording());
		ShowRecordView button = (ShowRecordView) activity.findViewById(R.id.record_button);
		// The button returns to the video idle state, not the photo state.
		assertEquals(ShowRecordView.STATE_VIDEO_IDLE, button.getDrawStatus());
	}
}
