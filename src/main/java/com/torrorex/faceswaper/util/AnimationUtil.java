/*
 * Slides a view down into place from one of its own heights above, over 300 ms.
 */
package com.torrorex.faceswaper.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    /** Shows the view and slides it in from above its place. */
    public static void slideIn(Context context, View view) {
        // Made visible first so the animation has something to draw; the view stays visible after
        // it ends.
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
