/*
 * Checks VideoRecorder's start and stop rules through its listener, which collects the path of
 * each finished file. Calling stop first does nothing. A second start while already recording is
 * ignored, so only the first file is finished and the second is never made.
 */
package com.torrorex.video.camera.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The recorder's state rules. Under Robolectric the codec and EGL are shadows, so the encoding
 * itself is not checked.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRecorderTest {

	@Test
	public void stopBeforeStartIsIgnoredAndASecondStartDoesNotOpenAnotherFile() throws Exception {
		final List<String> finished = new ArrayList<>();
		VideoRecorder recorder = new VideoRecorder();
		// The listener receives the output path of each finished recording.
		recorder.setOnRecordListener(finished::add);

		// Stopping before any start leaves the recorder idle.
		recorder.stopRecording();
		assertFalse(recorder.isRecording());

		File dir = RuntimeEnvironment.getApplication().getFilesDir();
		String first = new File(dir, "first.mp4").getPath();
		recorder.startRecording(new VideoRecorder.EncoderConfig(first, 320, 240, null, 1000000));
		// This start comes while already recording, so it must not take effect.
		recorder.startRecording(new VideoRecorder.EncoderConfig(new File(dir, "second.mp4").getPath(), 320, 240, null, 1000000));
		assertTrue(recorder.isRecording());
		recorder.stopRecording();
		// Right after stop, the encoder is no longer ready.
		assertFalse(recorder.isEncoderReady());
		// Polls for up to 250 × 20 ms = 5 s, idling the main looper each round so posted callbacks
		// can run.
		for (int i = 0; i < 250 && finished.isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals(1, finished.size());
		assertEquals(first, finished.get(0));
		// The ignored second config never creates its file.
		assertFalse(new File(dir, "second.mp4").exists());
	}
}
