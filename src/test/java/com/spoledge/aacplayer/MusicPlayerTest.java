/*
 * Drives the MusicPlayer singleton under Robolectric with ShadowMediaPlayer sources: two playable
 * tracks and one whose data source throws. A registered MusicCallback writes each start and stop
 * report into events, and the tests compare that list after idling the main looper, whose
 * advancing clock also lets a playing track reach its end. Set-up registers the callback and
 * tear-down stops playback, idles and unregisters it, so the shared player keeps no track or
 * listener between tests. The last test checks that History stores each URL once and reads it back
 * in a new instance.
 */
package com.spoledge.aacplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    private static final String A = "/data/aac_music/a.aac", B = "/data/aac_music/b.aac", BAD = "/data/bad.aac";
    private final List<String> events = new ArrayList<>();
    private final MusicPlayer.MusicCallback callback = new MusicPlayer.MusicCallback() {
        @Override
        public void musicStarted(String musicUrl) {
            events.add("start " + musicUrl);
        }

        @Override
        public void musicStoped(String musicUrl) {
            events.add("stop " + musicUrl);
        }
    };
    private MusicPlayer player;

    @Before
    public void setUp() {
        // MediaInfo(5000, 0) gives each track a 5000 ms duration and no preparation delay, so a
        // start is reported on the next idle and a track ends by itself after 5 s of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(A), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(B), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // This source makes the shadow throw the IOException, the failure case used by the second
        // test.
        ShadowMediaPlayer.addException(DataSource.toDataSource(BAD), new IOException("not AAC"));
        player = MusicPlayer.getInstance();
        player.registerCallback(callback);
    }

    @After
    public void tearDown() {
        // A null URL is expected to stop whatever track is current, as the second test also relies
        // on.
        player.stopPlayer(null);
        idle(Duration.ZERO);
        player.unRegCallback(callback);
    }

    private void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    @Test
    public void aQueuedTrackStartsOnceThePlayingOneHasStoppedAndEndsByItself() {
        player.startPlayer(A);
        idle(Duration.ZERO);
        player.startPlayer(A); // already playing: ignored
        player.startPlayer(B);
        // Only the first start is reported before the looper runs again: the repeated start of A
        // adds nothing and B waits.
        assertEquals(Arrays.asList("start " + A), events);
        idle(Duration.ZERO);
        // The stop report of A releases the queued B.
        assertEquals(Arrays.asList("start " + A, "stop " + A, "start " + B), events);
        // Six seconds of looper time passes B's 5000 ms duration, so B ends by itself and produces
        // the fourth and last event.
        idle(Duration.ofSeconds(6));
        assertEquals("stop " + B, events.get(3));
        assertEquals(4, events.size());
    }

    @Test
    public void anErrorCountsAsOneStopAndAStopBeforeStartReportsNothing() throws Exception {
        player.startPlayer(BAD);
        idle(Duration.ZERO);
        assertEquals(Arrays.asList("start " + BAD, "stop " + BAD), events);

        events.clear();
        player.startPlayer(A);
        player.startPlayer(B); // A is stopped before it started: B starts at once
        idle(Duration.ZERO);
        assertEquals(Arrays.asList("start " + A, "start " + B), events);
        // Stopping twice must still give a single stop report, as the assertion below shows.
        player.stopPlayer(null);
        player.stopPlayer(null);
        idle(Duration.ZERO);
        assertEquals(Arrays.asList("start " + A, "start " + B, "stop " + B), events);

        // A stop report that comes after a newer track started (2 s on) leaves that track playing.
        events.clear();
        player.startPlayer(A);
        idle(Duration.ZERO);
        player.stopPlayer(A);
        // This wait is real time, not looper time, and puts B's start just past the 2 s mark.
        Thread.sleep(2100);
        player.startPlayer(B);
        idle(Duration.ZERO);
        assertEquals(Arrays.asList("start " + A, "start " + B, "stop " + A), events);
        idle(Duration.ofSeconds(6));
        assertEquals(Arrays.asList("start " + A, "start " + B, "stop " + A, "stop " + B), events);
    }

    @Test
    public void historyKeepsEachUrlOnceAcrossRestarts() {
        Context context = RuntimeEnvironment.getApplication();
        History history = new History(context);
        history.read();
        history.addUrl(A);
        history.addUrl(B);
        // Adding A a second time keeps the stored count at two and leaves B second after a fresh
        // read.
        history.addUrl(A);
        history.write();

        History again = new History(context);
        again.read();
        assertEquals(2, again.size());
        assertEquals(B, again.getArrayAdapter().getItem(1));
    }
}
