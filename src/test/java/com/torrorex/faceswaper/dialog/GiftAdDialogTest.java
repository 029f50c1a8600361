/*
 * Shows GiftAdDialog in a bare Activity under native graphics, so gift frames are really drawn
 * into pixels, then checks the gift layer, the ad container and the ways to close. With a non-null
 * id, an ad view with a title lands in the container. With null the container stays empty, yet a
 * tap on the gift layer alone still closes the dialog. burstDrawn moves the main looper's clock
 * forward and renders the layer into a bitmap, looking for any pixel that is not transparent.
 */
package com.torrorex.faceswaper.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.mlpgm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftAdDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void showsABurstOfGiftsAndTheAdAndCloses() {
        GiftAdDialog dialog = new GiftAdDialog(activity, "1234_5678");
        dialog.show();
        ViewGroup anim = dialog.findViewById(R.id.layout_anim);
        assertTrue("no gift drawn", burstDrawn(anim));
        ViewGroup ad = dialog.findViewById(R.id.ad_container);
        assertEquals(1, ad.getChildCount());
        assertEquals("Sponsored", ((TextView) ad.findViewById(R.id.tv_ad_title)).getText().toString());

        View close = dialog.findViewById(R.id.iv_close);
        // The caption beside the close icon is its parent's second child, which ties the icon to
        // the "Close" label.
        assertEquals("Close", ((TextView) ((ViewGroup) close.getParent()).getChildAt(1)).getText().toString());
        close.performClick();
        assertFalse(dialog.isShowing());
        // Once dismissed, the gift layer holds no child views.
        assertEquals(0, anim.getChildCount());
    }

    @Test
    public void aFailedAdLeavesTheGiftsAndTheClosingTap() {
        GiftAdDialog dialog = new GiftAdDialog(activity, null);
        dialog.show();
        ViewGroup anim = dialog.findViewById(R.id.layout_anim);
        assertTrue("no gift drawn", burstDrawn(anim));
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.ad_container)).getChildCount());
        assertTrue(dialog.isShowing());
        anim.performClick();
        assertFalse(dialog.isShowing());
    }

    /** Lets the burst run for up to 5 s and says whether any frame put a gift on the layer. */
    private static boolean burstDrawn(View layer) {
        // 50 turns of 100 ms give the 5 s ceiling, and the first frame with any non-zero pixel
        // ends the wait early.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Width stays 0 until layout has run, and Bitmap.createBitmap rejects a zero size, so
            // those turns are skipped.
            if (layer.getWidth() == 0) {
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
            layer.draw(new Canvas(bitmap));
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            for (int p : pixels) {
                if (p != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
