/*
 * Drives the custom views with synthetic touches, advancing time by idling the main looper, and in
 * native graphics mode it reads real pixels from what they draw. listen records RecordView
 * callbacks in order. RecordView is checked for hold-to-record, tap-for-photo and its 15-second
 * total limit. MyGuideView must hide on an upward swipe. CornerImageView must clip to a circle or
 * a rounded rectangle, and ShowRecordView must draw its recording state. draw gives each view a
 * fixed 100×100 size and renders it to a bitmap.
 */
package com.torrorex.faceswaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.mlpgm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Down and event times are 0; the tests move time by idling the main looper instead.
     */
    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /**
     * ArrayList.add always returns true, so each callback reports the event as handled while
     * logging its name in order.
     */
    private static List<String> listen(RecordView view) {
        final List<String> events = new ArrayList<>();
        view.setRecordListener(new RecordView.RecordListener() {
            public boolean onRecordStart() {
                return events.add("start");
            }

            public boolean onRecordStop() {
                return events.add("stop");
            }

            public boolean onPhotoTap() {
                return events.add("photo");
            }
        });
        return events;
    }

    @Test
    public void recordButtonRecordsWhileHeldAndTakesAPhotoOnATap() {
        RecordView view = new RecordView(context, null);
        List<String> events = listen(view);
        // A 600 ms hold is long enough to count as recording, so it yields start then stop.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));
        assertEquals(Arrays.asList("start", "stop"), events);

        events.clear();
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        // A 200 ms press is short enough to count as a tap: no start or stop, only a photo. The
        // photo is checked after a further 600 ms idle, so any posted work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Arrays.asList("photo"), events);
    }

    /** RecordView reads System.currentTimeMillis: instrumented, it follows the looper's clock. */
    @Test
    @Config(instrumentedPackages = "com.torrorex.faceswaper.view")
    public void recordingStopsAtFifteenSecondsCountingEarlierSegmentsUntilReset() {
        // With the clock instrumented, the limit covers the total held time. The first hold is
        // 10.5 s, and the second hold at 4 s brings the total to about 14.5 s, still recording.
        // After 1.7 s more, about 16.2 s, stop fires while the finger is still down.
        RecordView view = new RecordView(context, null);
        List<String> events = listen(view);
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(Arrays.asList("start", "stop", "start"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        assertEquals(Arrays.asList("start", "stop", "start", "stop"), events);
        // Releasing after the automatic stop adds no event; the size check below counts on that.
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 50, 50));

        // reset clears the earlier segments, so a fresh 14 s hold only adds a start and stays
        // under the limit: 4 + 1 = 5 events.
        view.reset();
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14000));
        assertEquals(5, events.size());
    }

    @Test
    public void guideHidesOnlyOnASwipeUp() {
        MyGuideView guide = new MyGuideView(context, null);
        // A move right and down, from (100,300) to (300,350), does not hide the guide.
        guide.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 300));
        guide.onTouchEvent(touch(MotionEvent.ACTION_UP, 300, 350));
        assertEquals(View.VISIBLE, guide.getVisibility());
        // A 100-pixel move straight up hides it.
        guide.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 300));
        guide.onTouchEvent(touch(MotionEvent.ACTION_UP, 100, 200));
        assertEquals(View.GONE, guide.getVisibility());
    }

    @Test
    public void cornerImageDrawsACircleOrARoundRectFromItsAttributes() {
        AttributeSet circle = Robolectric.buildAttributeSet().addAttribute(R.attr.civ_shape, "circle").build();
        // The 20-pixel red bitmap fills the 100-pixel view, as these checks show. In circle mode,
        // (10,10) lies about 57 px from the centre (50,50), outside the radius of 50, so it is
        // transparent. (50,2) lies 48 px from the centre, inside, so it is red.
        Bitmap drawn = draw(new CornerImageView(context, circle));
        assertEquals(Color.RED, drawn.getPixel(50, 50));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(10, 10));
        assertEquals(Color.RED, drawn.getPixel(50, 2));

        AttributeSet round = Robolectric.buildAttributeSet().addAttribute(R.attr.civ_corner_radius, "30px").build();
        drawn = draw(new CornerImageView(context, round));
        // With a radius of 30, (3,3) lies about 38 px from the corner arc's centre (30,30), so it
        // is cut off. (10,10) lies about 28 px away, just inside.
        assertEquals(Color.TRANSPARENT, drawn.getPixel(3, 3));
        // (10,10) is near the anti-aliased edge, so alpha is forced to full and only the colour is
        // compared.
        assertEquals(Color.RED, drawn.getPixel(10, 10) | 0xff000000);
        assertEquals(Color.RED, drawn.getPixel(50, 1));
    }

    @Test
    public void recordButtonDrawsAStopMarkOverItsWhiteFillWhileRecording() {
        ShowRecordView button = new ShowRecordView(context, null);
        // The click alone moves the button into the recording state, with no recorder attached.
        button.onButtonClick();
        assertEquals(ShowRecordView.STATE_RECORDING, button.getDrawStatus());
        Bitmap drawn = draw(button);
        // The white fill shows near the top, while the centre holds the stop mark in another
        // colour.
        assertEquals(Color.WHITE, drawn.getPixel(50, 20));
        assertNotEquals(Color.WHITE, drawn.getPixel(50, 50));
    }

    private static Bitmap draw(CornerImageView view) {
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        view.setImageBitmap(picture);
        // The cast picks the View overload; without it, this method would call itself forever.
        return draw((View) view);
    }

    private static Bitmap draw(View view) {
        // An exact measure and layout give the view a 100×100 size; without them it has zero size
        // and draws nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        // ARGB_8888 keeps alpha, so transparent corners can be told apart from drawn ones.
        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }
}
