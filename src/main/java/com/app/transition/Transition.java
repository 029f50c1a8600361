package com.app.transition;

import android.animation.Animator;
import android.view.animation.Animation;

/**
 * Callbacks of a transition. Each carries the Animator or the Animation that ran (the other is
 * null) and whether it ran in reverse.
 */
public class Transition {

    public interface TransitionListener {
        void onTransitionStart(Animator animator, Animation animation, boolean isReverse);

        void onTransitionEnd(Animator animator, Animation animation, boolean isReverse);

        void onTransitionCancel(Animator animator, Animation animation, boolean isReverse);
    }
}
