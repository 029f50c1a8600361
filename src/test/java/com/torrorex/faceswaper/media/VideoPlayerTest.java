/*
 * Drives VideoPlayer over Robolectric's ShadowMediaPlayer, registering two 1000 ms sources and
 * reading the wrapped MediaPlayer from the private mPlayer field to watch its state. play returns
 * before playback starts, and playing begins only after the main looper is idled. The test covers
 * looping past the duration, switching sources, playing again after a pause, and replacing a
 * source that is still preparing. Calls made in an invalid state are set to throw, so any
 * out-of-order call fails the test.
 */
package com.torrorex.faceswaper.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void playsAFileOnATextureInALoopAndSwitchesToTheNextFile() throws Exception {
        String first = "/sdcard/first.mp4", second = "/sdcard/second.mp4";
        // MediaInfo(1000, 0) gives a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoPlayer player = new VideoPlayer();
        Field field = VideoPlayer.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        MediaPlayer mediaPlayer = (MediaPlayer) field.get(player);
        // Calls out of state throw, as on a device.
        shadowOf(mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);

        assertTrue(player.play(first, new SurfaceTexture(1)));
        assertFalse(mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mediaPlayer.isPlaying());
        // 2500 ms is two and a half durations, so still playing means looping is on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(mediaPlayer.isPlaying());

        player.play(second, new SurfaceTexture(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mediaPlayer.isPlaying());
        // The same MediaPlayer instance now holds the second source, so the player is reused
        // across files.
        assertEquals(DataSource.toDataSource(second), shadowOf(mediaPlayer).getDataSource());
        player.pause();
        assertFalse(mediaPlayer.isPlaying());
        // Played again after a pause, and again while still preparing.
        player.play(first, new SurfaceTexture(3));
        // The second play arrives before the first is prepared; after idling, only the second
        // source is set and it plays.
        player.play(second, new SurfaceTexture(4));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(second), shadowOf(mediaPlayer).getDataSource());
        player.release();
    }
}
