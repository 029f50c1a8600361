/*
 * Tests FFmpegPreviewActivity with Robolectric's ShadowMediaPlayer, given a fixed path with
 * registered media info. open feeds the path through the "path" extra and hands the activity a
 * texture by hand. It keeps the controller, so a test can destroy the most recently opened
 * activity. The tests check the play overlay and the pause on tapping the video, the toast and
 * finish from the finish button, and the player states after cancel and destroy.
 */
package com.torrorex.video.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FFmpegPreviewActivityTest {

    /**
     * The file never has to exist; the shadow player only needs media info for it.
     */
    private static final String PATH = "/sdcard/video/clip.mp4";
    private ActivityController<FFmpegPreviewActivity> controller;

    private FFmpegPreviewActivity open() {
        // ShadowMediaPlayer needs info for a data source before that source is set; here it is
        // 3000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent().putExtra("path", PATH);
        controller = Robolectric.buildActivity(FFmpegPreviewActivity.class, intent).setup();
        FFmpegPreviewActivity activity = controller.get();
        // No real surface comes up, so the texture callback is called directly.
        activity.onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        return activity;
    }

    private ShadowMediaPlayer player(FFmpegPreviewActivity activity) {
        // Reflection by field name: renaming "mediaPlayer" breaks these tests.
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(activity, "mediaPlayer");
        return shadowOf(mediaPlayer);
    }

    @Test
    public void playOverlayStartsTheGivenFileAndTappingTheVideoPausesIt() {
        FFmpegPreviewActivity activity = open();
        View play = activity.findViewById(R.id.previre_play);
        // The "Play" label is the second child of the play icon's parent, and the two are shown
        // and hidden together.
        TextView word = (TextView) ((ViewGroup) play.getParent()).getChildAt(1);
        assertEquals("Play", word.getText().toString());
        assertTrue(play.isShown() && word.isShown());

        play.performClick();
        assertFalse(play.isShown() || word.isShown());
        // Playback uses the path from the intent extra.
        assertEquals(DataSource.toDataSource(PATH), player(activity).getDataSource());
        assertTrue(player(activity).isReallyPlaying());

        // Tapping the video pauses it and brings the overlay back.
        activity.findViewById(R.id.preview_video).performClick();
        assertFalse(player(activity).isReallyPlaying());
        assertTrue(play.isShown() && word.isShown());
    }

    @Test
    public void finishReportsThePathAndCancelStopsThePlayer() {
        FFmpegPreviewActivity activity = open();
        activity.findViewById(R.id.play_finish).performClick();
        // The finish button reports the path in a toast and closes the screen.
        assertEquals("Video saved to: " + PATH, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // controller now points to this second activity, so destroy below acts on it alone.
        FFmpegPreviewActivity other = open();
        other.findViewById(R.id.play_cancel).performClick();
        // Cancel stops the player; destroying the activity then takes it to END.
        assertEquals(ShadowMediaPlayer.State.STOPPED, player(other).getState());
        assertTrue(other.isFinishing());
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, player(other).getState());
    }
}
