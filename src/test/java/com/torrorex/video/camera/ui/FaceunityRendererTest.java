/*
 * Checks the renderer without GL by calling its callbacks directly: the surface calls must send
 * two messages to the UI handler, and toggling recording across draw calls must start the
 * recorder, stop it and leave a file.
 */
package com.torrorex.video.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.torrorex.video.camera.record.RecordSettings;
import com.torrorex.video.camera.record.VideoRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** GL does not draw under Robolectric: the test calls the renderer's callbacks as the GL thread would. */
@RunWith(RobolectricTestRunner.class)
public class FaceunityRendererTest {

    @Test
    public void surfaceIsHandedToTheScreenAndFramesAreRecordedWhileRecording() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final List<Message> messages = new ArrayList<>();
        // Each message is copied with Message.obtain because the looper recycles the original once
        // it has been dispatched.
        Handler ui = new Handler(Looper.getMainLooper(), msg -> messages.add(Message.obtain(msg)));
        VideoRecorder recorder = new VideoRecorder();
        // A one-element array lets the lambda store the finished path; it stays null until the
        // recorder reports.
        final String[] finished = {null};
        recorder.setOnRecordListener(path -> finished[0] = path);
        FaceunityRenderer renderer = new FaceunityRenderer(ui, new RecordSettings(context), recorder, context);

        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 800);
        // Idling the main looper delivers the messages queued for the UI handler before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, messages.get(0).what);
        assertTrue(messages.get(0).obj instanceof SurfaceTexture);
        assertEquals(1, messages.get(1).what);
        // 0.6 matches 480 / 800 from the surface size given above.
        assertEquals(0.6, (Double) messages.get(1).obj, 1e-9);

        renderer.setPreviewSize(640, 480);
        renderer.setRecording(true);
        renderer.onDrawFrame(null);
        assertTrue(recorder.isRecording());
        // Waits at most 250 × 20 ms = 5 s for the encoder to report ready.
        for (int i = 0; i < 250 && !recorder.isEncoderReady(); i++) Thread.sleep(20);
        renderer.onDrawFrame(null);
        // 640 * 480 * 3 / 2 = 460800 bytes is one NV21 frame at the 640x480 preview size set
        // above.
        renderer.onPreviewFrame(new byte[640 * 480 * 3 / 2], null);

        renderer.setRecording(false);
        renderer.onDrawFrame(null);
        assertFalse(recorder.isRecording());
        // Idling the main looper each round lets a report posted to it arrive; the wait is again
        // capped near 5 s.
        for (int i = 0; i < 250 && finished[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no path arrived, finished[0] is null and new File throws NullPointerException, which
        // fails the test here.
        assertTrue(new File(finished[0]).exists());
        renderer.release();
    }
}
