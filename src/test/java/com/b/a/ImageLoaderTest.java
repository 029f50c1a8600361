/*
 * Exercises an image loader and its sizing helpers under Robolectric. One test writes a small red
 * PNG to the cache directory, shows it through the shared ImageLoader, then pauses loading with a
 * PauseOnScrollListener and expects a second view to stay empty until the scroll state goes idle.
 * The other two check the sizes ImageSizeUtils derives: a target size from a view's limits or a
 * given maximum, and the sample sizes and scale factors it gives for each ViewScaleType, plus that
 * an animated drawable set through ImageViewAware starts running.
 */
package com.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.b.a.b.f.ImageViewAware;
import com.b.a.b.g.PauseOnScrollListener;
import com.b.a.c.ImageSizeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode gives the PNG written and decoded here real pixel data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anAdapterShowsAPictureAndScrollingHoldsTheLoaderBack() throws Exception {
        File file = new File(context.getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String uri = "file://" + file.getAbsolutePath();
        ImageLoader loader = ImageLoader.getInstance();
        ImageView first = new ImageView(context);
        loader.displayImage(uri, first); // set up by the application at start
        waitForDrawable(first);

        PauseOnScrollListener onScroll = new PauseOnScrollListener(loader, true, true);
        // A touch-scroll state is what pauses the loader for the second display.
        onScroll.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // Without clearing, the second display could be answered from the memory cache, and the
        // empty view below would then say nothing about the pause.
        loader.clearMemoryCache();
        ImageView second = new ImageView(context);
        loader.displayImage(uri, second);
        // The real-time wait and the idle give a load that was not held back time to post its
        // drawable.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(second.getDrawable());
        onScroll.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitForDrawable(second);
    }

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper each round so posted
     * display work runs, and fails if the view is still empty after that.
     */
    private static void waitForDrawable(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void targetSizeComesFromTheViewThenItsMaxSizeThenTheLimit() {
        ImageView bounded = new ImageView(context);
        bounded.setMaxWidth(300);
        bounded.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 200));
        // The expected 300x200 takes its width from setMaxWidth, since the layout width is
        // WRAP_CONTENT, and its height from the layout's fixed 200; the 800x600 maximum is not
        // reached.
        ImageSize size = ImageSizeUtils.defineTargetSize(new ImageViewAware(bounded), new ImageSize(800, 600));
        assertEquals(300, size.getWidth());
        assertEquals(200, size.getHeight());

        ImageViewAware free = new ImageViewAware(new ImageView(context));
        // A view with no size and no limits is expected to fall back to the whole 800x600 maximum.
        size = ImageSizeUtils.defineTargetSize(free, new ImageSize(800, 600));
        assertEquals(800, size.getWidth());
        assertEquals(600, size.getHeight());
        // A new ImageView's default scale type is FIT_CENTER, which the test expects to be
        // reported as FIT_INSIDE.
        assertEquals(ViewScaleType.FIT_INSIDE, free.getScaleType());

        AnimationDrawable frames = new AnimationDrawable();
        frames.addFrame(new ColorDrawable(Color.RED), 100);
        frames.addFrame(new ColorDrawable(Color.BLUE), 100);
        assertTrue(free.setImageDrawable(frames));
        assertTrue(frames.isRunning());
    }

    @Test
    public void sampleSizeAndScaleFollowTheScaleType() {
        ImageSize src = new ImageSize(4000, 3000), target = new ImageSize(1000, 1000);
        // 4000/1000 gives a width ratio of 4 and 3000/1000 a height ratio of 3: without
        // power-of-two rounding, fit-inside expects the larger (4) and crop the smaller (3), while
        // with rounding both expect 2.
        assertEquals(2, ImageSizeUtils.computeImageSampleSize(src, target, ViewScaleType.FIT_INSIDE, true));
        assertEquals(4, ImageSizeUtils.computeImageSampleSize(src, target, ViewScaleType.FIT_INSIDE, false));
        assertEquals(2, ImageSizeUtils.computeImageSampleSize(src, target, ViewScaleType.CROP, true));
        assertEquals(3, ImageSizeUtils.computeImageSampleSize(src, target, ViewScaleType.CROP, false));
        // Below the target the texture limit still applies.
        assertEquals(2, ImageSizeUtils.computeImageSampleSize(new ImageSize(4000, 100), new ImageSize(8000, 8000), ViewScaleType.CROP, false));
        assertEquals(3, ImageSizeUtils.computeMinImageSampleSize(new ImageSize(5000, 1000)));

        ImageSize wide = new ImageSize(2000, 1000), box = new ImageSize(500, 500);
        // 0.25 is 500/2000, the factor at which the width fits the box; 0.5 is 500/1000, the
        // factor at which the height fills it.
        assertEquals(0.25f, ImageSizeUtils.computeImageScale(wide, box, ViewScaleType.FIT_INSIDE, false), 0f);
        assertEquals(0.5f, ImageSizeUtils.computeImageScale(wide, box, ViewScaleType.CROP, false), 0f);
        // A 100x50 image is already smaller than the box: crop expects 1 unless stretching is
        // allowed, and then 10, which is 500/50.
        assertEquals(1f, ImageSizeUtils.computeImageScale(new ImageSize(100, 50), box, ViewScaleType.CROP, false), 0f);
        assertEquals(10f, ImageSizeUtils.computeImageScale(new ImageSize(100, 50), box, ViewScaleType.CROP, true), 0f);
    }
}
