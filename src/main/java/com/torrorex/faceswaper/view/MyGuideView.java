/*
 * Consumes every touch and hides itself when the finger lifts more than 50 px above the point
 * where it went down. Drags in the other three directions are only logged.
 */
package com.torrorex.faceswaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class MyGuideView extends LinearLayout {
    float downX = 0;
    float upX = 0;
    float downY = 0;
    float upY = 0;

    public MyGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("123", "action:" + event.getAction());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = event.getX();
            upY = event.getY();
            // Directions are tested in the order up, down, left, right, so a vertical drag wins. A
            // touch down at (100,300) and up at (20,200) hides the view even though it also moved
            // 80 px left.
            if (downY - upY > 50) {
                Log.e("123", "向上滑");
                this.setVisibility(View.GONE);
            } else if (upY - downY > 50) {
                Log.e("123", "向下滑");

            } else if (downX - upX > 50) {
                Log.e("123", "向左滑");

            } else if (upX - downX > 50) {
                Log.e("123", "向右滑");

            }
        }
        return true;
    }


}
