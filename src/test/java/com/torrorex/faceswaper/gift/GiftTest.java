/*
 * Unpacks the bundled gift archives with GiftResources and plays one through GiftAnimView,
 * sampling the centre pixel of each drawn frame to tell which sprite-sheet cell is on screen. The
 * choreographer is paused, so frames advance only as idle moves the main looper clock in 10 ms
 * steps. The first test checks that extraction is retried after a blocked first run, that frames
 * step through the cells in order, and that the view turns invisible once the gift's time is over.
 * The second checks that reloading restarts the timing and that sparse configs draw nothing and
 * load without throwing.
 */
package com.torrorex.faceswaper.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftTest {

    @Test
    public void bundledGiftsUnpackAndPlayTheirFramesThenHide() throws Exception {
        // Frames come only as the clock moves, so the animation can be seen part way.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        // A first unzip that fails (here a file stands where the folder goes) is done again.
        File blocker = new File(context.getFilesDir(), "gift/gift_01_01");
        blocker.getParentFile().mkdirs();
        assertTrue(blocker.createNewFile());
        GiftResources.extractAll(context);
        // Removing the blocking file lets the second extractAll finish, and the loop below then
        // requires a config.json in every gift folder.
        assertTrue(blocker.delete());
        GiftResources.extractAll(context);
        for (String name : GiftResources.GIFT_NAMES) {
            assertTrue(name, new File(GiftResources.getGiftDir(context, name), "config.json").isFile());
        }
        String dir = GiftResources.getGiftDir(context, "gift_01_03");
        Bitmap sheet = BitmapFactory.decodeFile(dir + "/main.png");

        GiftAnimView view = new GiftAnimView(context, null);
        // Laid out at 200x100, so centre() samples (100, 50), the middle of the drawn cell.
        view.layout(0, 0, 200, 100);
        view.loadGift(dir);
        // 4 frames of 100 ms, 1200 ms in all; the cell is drawn 50x50 in the middle. Each change
        // of picture goes on to the next cell.
        int last = -1, changes = 0;
        // 60 steps of 10 ms cover 600 ms, half of the 1200 ms run, so the view must still be
        // visible afterwards, and at 100 ms per frame at least four cell changes must be seen.
        for (int t = 0; t < 600; t += 10) {
            idle(10);
            int cell = nearestCell(sheet, centre(view));
            if (last >= 0 && cell != last) {
                // Cells wrap around: after cell 3 the next is (3 + 1) % 4 = 0.
                assertEquals((last + 1) % 4, cell);
                changes++;
            }
            last = cell;
        }
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(changes >= 4);
        // 800 ms more brings the total to 1400 ms, past the 1200 ms run.
        idle(800);
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    @Test
    public void aNewGiftReplacesARunningOneAndConfigsWithoutFramesOrDurationsDrawNothing() throws Exception {
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        GiftResources.extractAll(context);
        String dir = GiftResources.getGiftDir(context, "gift_01_03");
        GiftAnimView view = new GiftAnimView(context, null);
        view.layout(0, 0, 200, 100);
        view.loadGift(dir);
        idle(600);
        // Reloaded at 600 ms. 800 ms later the total since the first load is 1400 ms, yet the view
        // is still visible, so the reload restarted the clock. 600 ms further it is hidden.
        view.loadGift(dir);
        idle(800);
        assertEquals(View.VISIBLE, view.getVisibility());
        idle(600);
        assertEquals(View.INVISIBLE, view.getVisibility());

        File config = new File(dir, "config.json");
        // Items here carry positions but no durations: after 100 ms the centre pixel has zero
        // alpha, so nothing was drawn.
        Files.write(config.toPath(), "{\"time\": 1200, \"w\": 16, \"h\": 16, \"main\": \"main.png\", \"items\": [{\"x\": 0, \"y\": 0}]}".getBytes());
        view.loadGift(dir);
        idle(100);
        assertEquals(0, Color.alpha(centre(view)));
        // With only a time and no frame data, loading into a fresh view that has not been laid out
        // must simply return.
        Files.write(config.toPath(), "{\"time\": 1200}".getBytes());
        new GiftAnimView(context, null).loadGift(dir);
    }

    /**
     * Advancing in 10 ms slices rather than one long idleFor lets each frame callback run at its
     * own moment.
     */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Samples each cell at (8 + 16 * i, 8), the middle of a 16-pixel cell in the first row (i = 2
     * gives (40, 8)). It scores cells by the sum of absolute RGB differences. The lowest score
     * wins, and a tie keeps the earlier cell.
     */
    private static int nearestCell(Bitmap sheet, int color) {
        int best = 0, bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            int c = sheet.getPixel(8 + 16 * i, 8);
            int d = Math.abs(Color.red(c) - Color.red(color)) + Math.abs(Color.green(c) - Color.green(color))
                    + Math.abs(Color.blue(c) - Color.blue(color));
            if (d < bestDistance) {
                best = i;
                bestDistance = d;
            }
        }
        return best;
    }

    private static int centre(View view) {
        Bitmap out = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out.getPixel(100, 50);
    }
}
