/*
 * Plays a sprite-sheet gift animation. loadGift reads config.json and the main image from a
 * directory and builds frames, each with a top-left offset in the sheet and a duration. A
 * ValueAnimator then moves currentTime from 0 to the gift's total time. onDraw picks the frame for
 * currentTime within the repeating frame cycle and cuts a width-by-height region from the sheet.
 * That region is drawn, fading in and out, into dstRect, which onLayout and loadGift keep centred
 * in the view.
 */
package com.torrorex.faceswaper.gift;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.torrorex.faceswaper.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftAnimView extends View {
    /**
     * One animation step: the top-left corner of its cell in the sheet and how many ms it stays on
     * screen.
     */
    class Frame {
        int x;
        int y;
        int duration;
    }

    class GiftAnim {
        String name;
        int time; // total time, in millisecond [ms]
        int width;
        int height;
        Bitmap bitmap;
        ArrayList<Frame> frames;
        /**
         * Sum of all frame durations; frames repeat with this period until time runs out.
         */
        int cycleDuration; // frame cycle duration, in millisecond
    }

    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private Rect srcRect = new Rect();
    private Rect dstRect = new Rect();
    private GiftAnim gift;
    private int viewWidth;
    private int viewHeight;
    private int currentTime = 0;
    /**
     * Length in ms of both the fade-in at the start and the fade-out at the end.
     */
    private int fadeDuration = 300;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private ValueAnimator animator;

    public GiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadGift(String giftDir) {
        if (gift != null) {
            if (gift.bitmap != null) {
                gift.bitmap.recycle();
                gift = null;
            }
        }
        String jsonPath = giftDir + File.separator + "config.json";
        Log.d("gift", "jsonPath:" + jsonPath);
        String jsonStr = FileUtils.readFileAsString(new File(jsonPath));
        Log.d("gift", "jsonString:" + jsonStr);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                GiftAnim gift = new GiftAnim();
                gift.name = jsonObject.optString("name");
                gift.time = jsonObject.optInt("time", 0);
                // Width and height default to 1, which keeps updateDstRect from dividing by zero
                // when they are missing.
                gift.width = jsonObject.optInt("w", 1);
                gift.height = jsonObject.optInt("h", 1);
                String imageFileName = jsonObject.optString("main");
                String imagePath = giftDir + File.separator + imageFileName;
                gift.bitmap = BitmapFactory.decodeFile(imagePath);
                // frames
                JSONArray jsonArray = jsonObject.optJSONArray("items");
                gift.frames = new ArrayList<Frame>();
                // If the "items" array is missing, the exception is caught and logged, and the
                // method returns before animating.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = (JSONObject) jsonArray.opt(i);
                    Frame f = new Frame();
                    f.x = obj.optInt("x", 0);
                    f.y = obj.optInt("y", 0);
                    f.duration = obj.optInt("duration", 0);
                    gift.frames.add(f);
                    gift.cycleDuration += f.duration;
                }
                // The new gift is installed only after it is fully parsed, so a failed parse never
                // leaves a half-built one in place.
                this.gift = gift;
                Log.d("gift", "currentGiftAnim:" + this.gift);
            } catch (Exception e) {
                Log.d("gift", "e:" + e.getMessage());
                return;
            } catch (Error err) {
                Log.d("gift", "e:" + err.getMessage());
                return;
            }
            // Before the first layout the view size is 0, which gives an empty rect; onLayout
            // recomputes it once real sizes are known.
            updateDstRect();
            startAnimation();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            Log.d("gift", "onLayout:" + viewWidth + "|" + viewHeight);
            if (gift != null) {
                updateDstRect();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn outside the range 0 to time.
        if (gift == null || currentTime < 0 || currentTime >= gift.time) {
            return;
        }
        if (gift.bitmap == null || gift.bitmap.isRecycled()) {
            return;
        }
        // This guard also keeps the modulo below from dividing by zero.
        if (gift.frames.isEmpty() || gift.cycleDuration == 0) {
            return;
        }
        // Example: durations 100, 100 and 100 give a cycle of 300, so at currentTime 450 cycleTime
        // is 150.
        int cycleTime = currentTime % gift.cycleDuration;
        paint.setAlpha(255);
        // Fading only happens when time exceeds 600 ms. With time 1000, alpha is 150*255/300 = 127
        // at 150 ms and 100*255/300 = 85 at 900 ms.
        if (gift.time > fadeDuration * 2) {
            if (currentTime < fadeDuration) {
                paint.setAlpha(currentTime * 255 / fadeDuration);
            } else if (gift.time - currentTime < fadeDuration) {
                paint.setAlpha((gift.time - currentTime) * 255 / fadeDuration);
            }
        }
        // Durations are subtracted until the result goes negative. With cycleTime 150, it is 50
        // after the first frame and -50 after the second, so the second frame is drawn.
        for (Frame frame : gift.frames) {
            cycleTime -= frame.duration;
            if (cycleTime < 0) {
                srcRect.set(frame.x, frame.y, frame.x + gift.width, frame.y + gift.height);
                canvas.drawBitmap(gift.bitmap, srcRect, dstRect, paint);
                break;
            }
        }
    }

    /**
     * The image is scaled to half the view's shorter side and keeps the gift's aspect ratio.
     */
    private void updateDstRect() {
        int dstWidth, dstHeight;
        if (viewWidth < viewHeight) {
            dstWidth = viewWidth / 2;
            dstHeight = dstWidth * gift.height / gift.width;
        } else {
            dstHeight = viewHeight / 2;
            dstWidth = dstHeight * gift.width / gift.height;
        }
        // Example: a 1080x1920 view with a 200x100 gift gives 540x270, so the rect is (270, 825,
        // 810, 1095).
        dstRect.set((viewWidth - dstWidth) / 2, (viewHeight - dstHeight) / 2, (viewWidth + dstWidth) / 2, (viewHeight + dstHeight) / 2);
        Log.d("gift", "dstRect:" + dstRect);
    }

    private void startAnimation() {
        // Runs currentTime from 0 to time over time ms; the view is visible only while the
        // animation runs. The previous gift's animation is cancelled first.
        if (animator != null) {
            animator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new IntEvaluator(), 0, gift.time);
        animator = valueAnimator;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animator tick stores the elapsed ms and forces a redraw.
                currentTime = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.setDuration(gift.time);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                GiftAnimView.this.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                GiftAnimView.this.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }
}
