/*
 * Implements every TransitionListener callback as an empty method, so it can be passed wherever a
 * listener is required and all start, end and cancel events are ignored.
 */
package com.app.transition;

import android.animation.Animator;
import android.view.animation.Animation;

public class NoOpListener implements Transition.TransitionListener
{
    @Override
    public void onTransitionStart(Animator animation, Animation anim, boolean isReverse)
    {
    }

    @Override
    public void onTransitionEnd(Animator animation, Animation anim, boolean isReverse)
    {
    }

    @Override
    public void onTransitionCancel(Animator animation, Animation anim, boolean isReverse)
    {
    }
}
