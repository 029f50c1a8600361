/*
 * Press-and-hold record button. A quick tap reports a photo, while holding for 500 ms starts a
 * recording whose progress ring fills over at most 15 s. On down, onTouchEvent posts a delayed
 * start message. When that message runs, the handler marks the press as a hold, notifies the
 * listener and begins a 200 ms progress loop. The loop redraws until the finger lifts or the total
 * time reaches the limit, then stops the recording. Touch handling, the handler and drawing share
 * pressed, recordStarted, startTime, elapsedTime and state. elapsedTime accumulates across
 * recordings until reset() clears it.
 */
package com.torrorex.faceswaper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.torrorex.faceswaper.util.DensityUtil;

public class RecordView extends View {

    /**
     * state only chooses which of the three draw methods onDraw runs.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PRESSED = 1;
    public static final int STATE_RECORDING = 2;

    private static final int MSG_START_RECORD = 100;
    private static final int MSG_PROGRESS = 101;
    /**
     * Limit on elapsedTime plus the current segment, and also the time at which the ring is full.
     */
    public static final long MAX_DURATION_MS = 15 * 1000;

    private Context context;

    private Paint circlePaint;
    private Paint progressPaint;

    private RectF arcBounds;

    public interface RecordListener {
        boolean onRecordStart();

        boolean onRecordStop();

        boolean onPhotoTap();

    }

    private RecordListener recordListener;

    int state = STATE_IDLE;

    int viewWidth;
    int viewHeight;
    int strokeUnit;

    /**
     * Becomes true only once the 500 ms start message has run. On release it tells a hold apart
     * from a tap.
     */
    private boolean pressed = false;

    /**
     * Set only when a listener was present to receive onRecordStart, so onRecordStop is sent only
     * after a start was sent.
     */
    private boolean recordStarted = false;

    /**
     * startTime marks the beginning of the current segment, and elapsedTime holds the milliseconds
     * of earlier segments since the last reset.
     */
    private long startTime = 0;
    private long elapsedTime = 0;

    /**
     * The no-argument Handler uses the Looper of the thread that creates the view, so these
     * messages run on that thread alongside the touch and draw callbacks.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START_RECORD: {
                    pressed = true;
                    if (null != recordListener) {
                        recordListener.onRecordStart();
                        recordStarted = true;
                    }

                    startTime = System.currentTimeMillis();
                    // The first progress tick comes 200 ms later, and each tick reschedules the
                    // next.
                    sendEmptyMessageDelayed(MSG_PROGRESS, 200);

                    state = STATE_RECORDING;
                    invalidate();
                    break;
                }
                case MSG_PROGRESS: {
                    // 3000 ms from an earlier segment plus 12000 ms now reaches 15000, so the loop
                    // stops and sends onRecordStop even while the finger is still down.
                    long curTimes = System.currentTimeMillis() - startTime
                            + elapsedTime;
                    if (curTimes < MAX_DURATION_MS && pressed) {
                        sendEmptyMessageDelayed(MSG_PROGRESS, 200);
                        state = STATE_RECORDING;
                        invalidate();
                    } else {
                        if (null != recordListener && recordStarted) {
                            elapsedTime += (System.currentTimeMillis() - startTime);
                            recordListener.onRecordStop();
                            recordStarted = false;
                        }
                        removeMessages(MSG_PROGRESS);
                        state = STATE_IDLE;
                        invalidate();
                    }
                    break;
                }
            }
        }
    };

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }


    /**
     * Clears the accumulated time so the next recording's ring starts empty. Pending messages are
     * left in place.
     */
    public void reset() {
        elapsedTime = 0;
        state = STATE_IDLE;
        invalidate();
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw, which draws nothing until layout has set these.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing when either side is under 10 strokeUnit, which is under 30 px when
        // strokeUnit is 3.
        if (viewWidth < (strokeUnit * 10) || viewHeight < (strokeUnit * 10))
            return;
        if (state == STATE_RECORDING) {
            drawRecordingButton(canvas);
        } else if (state == STATE_PRESSED) {
            drawPressedButton(canvas);
        } else {
            drawIdleButton(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Every press starts as a tap. Only the start message, 500 ms later, turns it into
                // a hold.
                pressed = false;
                handler.sendEmptyMessageDelayed(MSG_START_RECORD, 500);
                state = STATE_PRESSED;
                invalidate();
                Log.d("demo", "ACTION_DOWN:" + pressed);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            // Cancel is handled like a release, so a recording ends with the gesture, but it is no
            // photo tap.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // A hold stops the recording and its progress loop. A tap instead cancels the
                // pending start, so a release within 500 ms never begins recording.
                if (pressed) {
                    if (null != recordListener && recordStarted) {
                        elapsedTime += (System.currentTimeMillis() - startTime);
                        recordListener.onRecordStop();
                        recordStarted = false;
                    }
                    handler.removeMessages(MSG_PROGRESS);
                } else {
                    if (null != recordListener && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        recordListener.onPhotoTap();
                    }

                    handler.removeMessages(MSG_START_RECORD);

                }
                pressed = false;
                state = STATE_IDLE;
                invalidate();
                Log.d("demo", "ACTION_UP:" + pressed);
                break;
            }
        }
        return true;
    }

    private void drawIdleButton(Canvas canvas) {
        circlePaint.setColor(Color.WHITE);
        // Integer halving of the smaller side, so 101x120 gives 50.0. The filled disc sits 4
        // strokeUnit inside that radius.
        final float radius = Math.min(viewWidth, viewHeight) / 2;
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius - strokeUnit
                * 4, circlePaint);

        progressPaint.setColor(0x4cffffff);

        float strokeWidth = progressPaint.getStrokeWidth();

        // Inset by half the stroke width so the stroke's outer edge meets the view's edge. With
        // radius 50 and stroke 4, the arc radius is 48.
        arcBounds
                .set(viewWidth / 2 - (radius - strokeWidth / 2.0f),
                        viewHeight / 2 - (radius - strokeWidth / 2.0f),
                        viewWidth / 2 + (radius - strokeWidth / 2.0f),
                        viewHeight / 2 + (radius - strokeWidth / 2.0f));

        canvas.drawArc(arcBounds, -90, 360, false, progressPaint);
    }

    private void drawPressedButton(Canvas canvas) {
        // The pressed face differs from the idle face only in this translucent fill.
        circlePaint.setColor(0x4cffffff);
        final float radius = Math.min(viewWidth, viewHeight) / 2;
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius - strokeUnit
                * 4, circlePaint);

        progressPaint.setColor(0x4cffffff);

        float strokeWidth = progressPaint.getStrokeWidth();

        arcBounds
                .set(viewWidth / 2 - (radius - strokeWidth / 2.0f),
                        viewHeight / 2 - (radius - strokeWidth / 2.0f),
                        viewWidth / 2 + (radius - strokeWidth / 2.0f),
                        viewHeight / 2 + (radius - strokeWidth / 2.0f));

        canvas.drawArc(arcBounds, -90, 360, false, progressPaint);
    }

    private void drawRecordingButton(Canvas canvas) {
        circlePaint.setColor(Color.WHITE);
        final float radius = Math.min(viewWidth, viewHeight) / 2;
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius - strokeUnit
                * 4, circlePaint);

        progressPaint.setColor(0x4cffffff);

        float strokeWidth = progressPaint.getStrokeWidth();

        arcBounds
                .set(viewWidth / 2 - (radius - strokeWidth / 2.0f),
                        viewHeight / 2 - (radius - strokeWidth / 2.0f),
                        viewWidth / 2 + (radius - strokeWidth / 2.0f),
                        viewHeight / 2 + (radius - strokeWidth / 2.0f));

        canvas.drawArc(arcBounds, -90, 360, false, progressPaint);

        progressPaint.setColor(0xffffac00);

        // The angle is 360 * total / 15000, so 7500 ms gives 180 degrees, drawn clockwise from the
        // top (-90). It is clamped to 0..360.
        long time = System.currentTimeMillis() - startTime + elapsedTime;
        time = Math.max(time, 0);
        int degree = (int) (360 * time / MAX_DURATION_MS);
        degree = Math.min(360, degree);
        canvas.drawArc(arcBounds, -90, degree, false, progressPaint);
    }

    private void initPaints() {
        // strokeUnit is what DensityUtil.dp2px returns for 1.0f. The ring stroke is 2 of these,
        // and the draw methods size everything in multiples of it.
        strokeUnit = DensityUtil.dp2px(context, 1.0f);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(2 * strokeUnit);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);

        arcBounds = new RectF();
    }

}
