/*
 * Base for activity enter and exit animations: the constructor puts a fully transparent background
 * drawable on the window and captures the window's root content view. Subclasses animate these in
 * runEnterAnimation and runExitAnimation using the shared duration, delay and interpolator. show
 * and finishSilently set both to fully visible or hidden with no animation, and ForwardingListener
 * relays animation callbacks to an optional TransitionListener.
 */
package com.app.transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.torrorex.mlpgm.R;

public abstract class ActivityTransition {

    /**
     * Defaults are 300 ms, no start delay and an accelerate-decelerate interpolator; subclasses
     * read them through the getters.
     */
    private long                    duration = 300;
    private long                    delay = 0;
    private TimeInterpolator        interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Stays null until setListener is called, and ForwardingListener skips every callback while it
     * is null.
     */
    private Transition.TransitionListener listener;
    private Activity                activity;
    private View                    contentView;
    private Drawable                background;

    public ActivityTransition(Activity activity) {
        this.activity = activity;

        background = activity.getResources().getDrawable(R.mipmap.background);
        // Starts transparent, so the window background stays invisible until show or an enter
        // animation raises the alpha.
        background.setAlpha(0);

        Activity currentActivity = getActivity();
        if(currentActivity != null){
            // The decor view's first child is the content view that show, finishSilently and
            // subclasses work on.
            contentView = ((ViewGroup) currentActivity.getWindow().getDecorView()).getChildAt(0);
        }

        // The same drawable instance becomes the window background, so later setAlpha calls on it
        // change what the window shows.
        this.activity.getWindow().setBackgroundDrawable(background);
    }

    /**
     * 显示
     */
    public void show(){
        contentView.setAlpha(1);
        // 1 and 255 are the fully opaque ends of the View and Drawable alpha ranges.
        background.setAlpha(255);
    }

    /**
     * 没有动画的退出
     */
    public void finishSilently(){
        // Hides content and background before finishing, so nothing stays visible while the
        // activity closes.
        contentView.setAlpha(0);
        background.setAlpha(0);
        activity.finish();
        // Passing 0 for both animation resources turns off the default close animation; it has to
        // follow finish to apply to it.
        activity.overridePendingTransition(0,0);
    }

    /**
     * 获取Activity
     * @return
     */
    public Activity getActivity(){
        return activity;
    }

    /**
     * 获取子内容View
     * @return
     */
    public View getContentView(){
        return contentView;
    }

    /**
     * 获取背景图
     * @return
     */
    public Drawable getBackground(){
        return background;
    }

    /**
     * 设置动画最开始的延时时间
     * @param delay
     */
    public void setDelay(long delay){
        this.delay = delay;
    }

    public long getDelay(){return this.delay;}

    /**
     * 设置动画插值器
     * @param interpolator
     */
    public void setInterpolator(TimeInterpolator interpolator){
        this.interpolator = interpolator;
    }

    public TimeInterpolator getInterpolator(){return this.interpolator;}

    /**
     * 设置动画时长
     * @param duration
     */
    public void setDuration(long duration){
        this.duration = duration;
    }

    public long getDuration(){return this.duration;}

    /**
     * 设置动画播放回调
     * @param listener
     */
    public void setListener(Transition.TransitionListener listener){
        this.listener = listener;
    }

    /**
     * 执行入场动画
     */
    public abstract void runEnterAnimation();

    /**
     * 执行退场动画
     */
    public abstract void runExitAnimation();

    /**
     * Being an inner class, each callback reads the outer listener field when it fires, so a
     * listener set later still gets events.
     */
    public class ForwardingListener implements Animator.AnimatorListener, Animation.AnimationListener
    {
        protected ForwardingListener() {}

        @Override
        public void onAnimationStart(Animator animation)
        {
            if (listener != null) {
                // Animator events pass null for the Animation argument and always report isReverse
                // as false.
                listener.onTransitionStart(animation, null, false);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation)
        {
            if (listener != null) {
                listener.onTransitionEnd(animation, null, false);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation)
        {
            if (listener != null) {
                // Only Animator events can reach onTransitionCancel, since
                // Animation.AnimationListener has no cancel callback.
                listener.onTransitionCancel(animation, null, false);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {}

        @Override
        public void onAnimationStart(Animation animation)
        {
            if (listener != null) {
                // View Animation events pass null for the Animator argument instead.
                listener.onTransitionStart(null, animation, false);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
            if (listener != null) {
                listener.onTransitionEnd(null, animation, false);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {}
    }
}
