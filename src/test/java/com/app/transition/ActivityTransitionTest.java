/*
 * Checks under Robolectric that an ActivityTransition puts its own background on the activity
 * window at alpha 0, makes it opaque on show(), passes an enter animation's start and end to its
 * listener, and on exit clears the background and finishes the activity. The anonymous subclass
 * supplies both animations: enter fades the content view in with an ObjectAnimator, and exit only
 * calls finishSilently.
 */
package com.app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTransitionTest {

    @Test
    public void backgroundAppearsOnShowAndTheAnimationReportsToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityTransition transition = new ActivityTransition(activity) {
            @Override
            public void runEnterAnimation() {
                ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "alpha", 0f, 1f);
                animator.setDuration(getDuration());
                // This ForwardingListener is the only listener on the animator, so the start and
                // end events the test expects on the transition's listener have to come through
                // it.
                animator.addListener(new ForwardingListener() {
                });
                animator.start();
            }

            @Override
            public void runExitAnimation() {
                finishSilently();
            }
        };
        // assertSame proves the decor view holds the transition's very drawable, so the alpha
        // checks below are what the window shows.
        assertSame(transition.getBackground(), activity.getWindow().getDecorView().getBackground());
        assertEquals(0, transition.getBackground().getAlpha());

        final List<String> events = new ArrayList<>();
        transition.setListener(new NoOpListener() {
            @Override
            public void onTransitionStart(Animator animator, Animation animation, boolean isReverse) {
                events.add("start");
            }

            @Override
            public void onTransitionEnd(Animator animator, Animation animation, boolean isReverse) {
                events.add("end");
            }
        });
        transition.show();
        assertEquals(255, transition.getBackground().getAlpha());
        transition.runEnterAnimation();
        // Idling the main looper runs the queued animation work, so both events are recorded
        // before the list is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "end"), events);

        transition.runExitAnimation();
        assertEquals(0, transition.getBackground().getAlpha());
        assertTrue(activity.isFinishing());
    }
}
