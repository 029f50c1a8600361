/*
 * Click-driven capture button with photo, idle video, recording and locked faces. The owner
 * forwards clicks to onButtonClick, which takes a photo in photo state, starts recording from idle
 * video state and stops when recording. While recording, a 200 ms handler loop redraws the
 * progress ring and stops on its own once 9500 ms is reached. A locked view shows the lock face
 * whatever its status, and locking during a recording ends it through onLockedStop. initPaints
 * decodes the icons once, onLayout places them in two centred squares, and recycleBitmaps frees
 * them.
 */
package com.torrorex.faceswaper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.faceswaper.util.DensityUtil;
import com.torrorex.mlpgm.R;

/**
 * 具备锁定状态的录制按钮控件
 */
public class ShowRecordView extends View {


    /**
     * Values of drawStatus. Photo or video mode is chosen from outside through setDrawStatus.
     */
    public static final int STATE_VIDEO_IDLE = 0;
    public static final int STATE_PHOTO = 1;
    public static final int STATE_RECORDING = 2;

    private static final int MSG_PROGRESS = 101;

    /**
     * Total recording limit in milliseconds, and also the time at which the ring is full.
     */
    public static final long MAX_DURATION_MS = 9500;


    /**
     * Fill colours for the photo face and the idle video face.
     */
    public static final int COLOR_PHOTO_FILL = 0XFF47C2FF;
    public static final int COLOR_VIDEO_FILL = 0XFFFF475D;

    public boolean isPhotoMode() {
        return drawStatus == STATE_PHOTO;
    }

    private Context context;

    private Paint strokePaint;
    private Paint fillPaint;
    private Paint bitmapPaint;

    private RectF arcBounds;

    /**
     * Decoded once in initPaints from mipmap resources. They must not be drawn after
     * recycleBitmaps.
     */
    private Bitmap stopBitmap;
    private Bitmap lockBitmap;
    private Bitmap videoBitmap;
    private Bitmap photoBitmap;

    /**
     * innerRect is a square 24 strokeUnit wide for the stop and lock icons, and outerRect is 32
     * strokeUnit wide for the mode icons, both centred. With strokeUnit 3 and a 300 px view they
     * span 114..186 and 102..198.
     */
    private Rect innerRect;
    private Rect outerRect;


    public interface RecordListener {
        boolean onRecordStart();

        boolean onRecordStop();

        boolean onPhotoClick();

        boolean onLockedStop();
    }

    private RecordListener recordListener;

    int drawStatus = STATE_VIDEO_IDLE;

    int viewWidth;
    int viewHeight;
    int strokeUnit;

    /**
     * True only between a start sent to a listener and its matching stop, so the timeout path
     * sends onRecordStop at most once.
     */
    private boolean recordStarted = false;

    private long startTime = 0;
    private long elapsedTime = 0;

    /**
     * onDraw checks this before drawStatus, so a locked view shows the lock face whatever its
     * status.
     */
    private boolean locked = false;

    /**
     * Uses the Looper of the thread that builds the view, so ticks run on the same thread as
     * clicks and drawing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PROGRESS: {
                    // Once elapsed plus current time reaches 9500, the loop reports a stop and
                    // reset() returns to the idle video face and clears any remaining tick.
                    long curTimes = System.currentTimeMillis() - startTime + elapsedTime;
                    if (curTimes < MAX_DURATION_MS) {
                        sendEmptyMessageDelayed(MSG_PROGRESS, 200);
                        drawStatus = STATE_RECORDING;
                        invalidate();
                    } else {
                        if (null != recordListener && recordStarted) {
                            elapsedTime += (System.currentTimeMillis() - startTime);
                            recordListener.onRecordStop();
                            recordStarted = false;
                        }
                        reset();
                    }
                    break;
                }
            }
        }
    };

    public ShowRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Locking during a recording sends onLockedStop instead of onRecordStop and resets the view,
     * but only when a listener is set. Unlocking only redraws.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        if (locked && drawStatus == STATE_RECORDING) {
            if (null != recordListener) {
                recordListener.onLockedStop();
                recordStarted = false;
                reset();
            }
        }
        invalidate();
    }


    /**
     * Bitmap.recycle frees the pixel memory, and drawing a recycled bitmap fails. Call this only
     * once the view will not draw again.
     */
    public void recycleBitmaps() {
        if (null != stopBitmap) stopBitmap.recycle();
        if (null != lockBitmap) lockBitmap.recycle();
        if (null != videoBitmap) videoBitmap.recycle();
        if (null != photoBitmap) photoBitmap.recycle();
    }

    public int getDrawStatus() {
        return drawStatus;
    }

    /**
     * Changes the face directly without starting or stopping anything. A pending progress tick
     * sets STATE_RECORDING again on its next run.
     */
    public void setDrawStatus(int drawStatus) {
        this.drawStatus = drawStatus;
        invalidate();
    }

    /**
     * Every stop path ends here. It clears the accumulated time, cancels the pending progress tick
     * and returns to the idle video face.
     */
    public void reset() {
        elapsedTime = 0;
        handler.removeMessages(MSG_PROGRESS);
        drawStatus = STATE_VIDEO_IDLE;
        invalidate();
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes and icon rectangles are recomputed on every layout pass, and initPaints must have
        // created the rectangles before the first one.
        viewWidth = getWidth();
        viewHeight = getHeight();

        innerRect.set(
                viewWidth / 2 - strokeUnit * 12,
                viewHeight / 2 - strokeUnit * 12,
                viewWidth / 2 + strokeUnit * 12,
                viewHeight / 2 + strokeUnit * 12);

        outerRect.set(
                viewWidth / 2 - strokeUnit * 16,
                viewHeight / 2 - strokeUnit * 16,
                viewWidth / 2 + strokeUnit * 16,
                viewHeight / 2 + strokeUnit * 16);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing when either side is under 10 strokeUnit.
        if (viewWidth < (strokeUnit * 10) || viewHeight < (strokeUnit * 10))
            return;

        if (locked) {
            drawLockedButton(canvas);
        } else if (drawStatus == STATE_RECORDING) {
            drawRecordingButton(canvas);
        } else if (drawStatus == STATE_PHOTO) {
            drawPhotoButton(canvas);
        } else {
            drawVideoButton(canvas);
        }
    }

    /**
     * Called by the owner on a click, since the view has no touch handling of its own. When
     * recording, the stop and the time update happen only with a listener, but reset() runs in
     * either case.
     */
    public void onButtonClick() {
        if (drawStatus == STATE_PHOTO) {
            if (null != recordListener) {
                recordListener.onPhotoClick();
            }
        } else if (drawStatus == STATE_VIDEO_IDLE) {


            if (null != recordListener) {
                recordListener.onRecordStart();
                recordStarted = true;
            }

            // The timer and first tick start even without a listener. recordStarted then stays
            // false, so the timeout sends no onRecordStop.
            startTime = System.currentTimeMillis();
            handler.sendEmptyMessageDelayed(MSG_PROGRESS, 200);

            drawStatus = STATE_RECORDING;
            invalidate();

        } else if (drawStatus == STATE_RECORDING) {

            if (null != recordListener) {
                elapsedTime += (System.currentTimeMillis() - startTime);
                recordListener.onRecordStop();
                recordStarted = false;
            }

            reset();
        }
    }

    private void drawVideoButton(Canvas canvas) {
        fillPaint.setColor(COLOR_VIDEO_FILL);
        // The fill disc sits 8 strokeUnit inside half the smaller side. A null source rectangle
        // stretches the whole icon into outerRect.
        final float radius = Math.min(viewWidth, viewHeight) / 2;
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius - strokeUnit
                * 8, fillPaint);

        canvas.drawBitmap(videoBitmap, null, outerRect, bitmapPaint);

        strokePaint.setColor(Color.WHITE);

        float strokeWidth = strokePaint.getStrokeWidth();

        // Inset by half the 4-strokeUnit stroke, that is 2 strokeUnit, so the ring's outer edge
        // meets the view's edge.
        arcBounds
                .set(viewWidth / 2 - (radius - strokeWidth / 2.0f),
                        viewHeight / 2 - (radius - strokeWidth / 2.0f),
                        viewWidth / 2 + (radius - strokeWidth / 2.0f),
                        viewHeight / 2 + (radius - strokeWidth / 2.0f));

        canvas.drawArc(arcBounds, -90, 360, false, strokePaint);
    }

    private void drawPhotoButton(Canvas canvas) {
        fillPaint.setColor(COLOR_PHOTO_FILL);

        final float radius = Math.min(viewWidth, viewHeight) / 2;
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius - strokeUnit
                * 8, fillPaint);

        canvas.drawBitmap(photoBitmap, null, outerRect, bitmapPaint);

        strokePaint.setColor(Color.WHITE);

        float strokeWidth = strokePaint.getStrokeWidth();

        arcBounds
                .set(viewWidth / 2 - (radius - strokeWidth / 2.0f),
                        viewHeight / 2 - (radius - strokeWidth / 2.0f),
                        viewWidth / 2 + (radius - strokeWidth / 2.0f),
                        viewHeight / 2 + (radius - strokeWidth / 2.0f));

        canvas.drawArc(arcBounds, -90, 360, false, strokePaint);
    }

    private void drawLockedButton(Canvas canvas) {
        fillPaint.setColor(Color.WHITE);

        final float radius = Math.min(viewWidth, viewHeight) / 2;
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius - strokeUnit
                * 8, fillPaint);

        // The lock icon uses the smaller innerRect on a white disc, like the stop icon.
        canvas.drawBitmap(lockBitmap, null, innerRect, bitmapPaint);

        strokePaint.setColor(Color.WHITE);

        float strokeWidth = strokePaint.getStrokeWidth();

        arcBounds
                .set(viewWidth / 2 - (radius - strokeWidth / 2.0f),
                        viewHeight / 2 - (radius - strokeWidth / 2.0f),
                        viewWidth / 2 + (radius - strokeWidth / 2.0f),
                        viewHeight / 2 + (radius - strokeWidth / 2.0f));

        canvas.drawArc(arcBounds, -90, 360, false, strokePaint);
    }

    private void drawRecordingButton(Canvas canvas) {
        fillPaint.setColor(Color.WHITE);

        final float radius = Math.min(viewWidth, viewHeight) / 2;
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius - strokeUnit
                * 8, fillPaint);

        canvas.drawBitmap(stopBitmap, null, innerRect, bitmapPaint);


        strokePaint.setColor(Color.WHITE);

        float strokeWidth = strokePaint.getStrokeWidth();

        arcBounds
                .set(viewWidth / 2 - (radius - strokeWidth / 2.0f),
                        viewHeight / 2 - (radius - strokeWidth / 2.0f),
                        viewWidth / 2 + (radius - strokeWidth / 2.0f),
                        viewHeight / 2 + (radius - strokeWidth / 2.0f));

        canvas.drawArc(arcBounds, -90, 360, false, strokePaint);


        strokePaint.setColor(0xffffac00);

        // 4750 ms of 9500 gives 180 degrees, drawn clockwise from the top. The angle is clamped to
        // 0..360.
        long time = System.currentTimeMillis() - startTime + elapsedTime;
        time = Math.max(time, 0);
        int degree = (int) (360 * time / MAX_DURATION_MS);
        degree = Math.min(360, degree);
        canvas.drawArc(arcBounds, -90, degree, false, strokePaint);
    }

    private void initPaints() {
        // strokeUnit is what DensityUtil.dp2px returns for 1.0f. The ring stroke is 4 of these,
        // and the icon squares are 24 and 32.
        strokeUnit = DensityUtil.dp2px(context, 1.0f);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4 * strokeUnit);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        arcBounds = new RectF();

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

        innerRect = new Rect();

        outerRect = new Rect();

        // Each view instance decodes its own copies, which recycleBitmaps later frees.
        stopBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.record_icon_stop);
        lockBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.record_icon_lock);
        photoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.camera_model_photo);
        videoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.camera_model_video);
    }

}
