/*
 * Draws its drawable clipped to a circle or a rounded rectangle by filling that shape with a
 * BitmapShader, not by drawing the drawable directly. The constructor reads the corner radius and
 * shape from XML attributes. onMeasure caches the circle radius and onSizeChanged caches the
 * rectangle bounds, each only for its own shape. Each onDraw rebuilds the shader from the current
 * drawable, scales it so the bitmap covers the view, and fills the shape with it. The shape is
 * read once, at construction, so the cached geometry matches only that shape.
 */
package com.torrorex.faceswaper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.torrorex.mlpgm.R;

/**
 * be used to render circle or round-rect Bitmap.
 * 自定义ImageView 渲染圆形或者圆角Bitmap
 */
public class CornerImageView extends ImageView {
    /**
     * 渲染成圆形
     */
    private static final int SHAPE_CIRCLE = 0;
    /**
     * 渲染成圆角矩形
     */
    private static final int SHAPE_ROUND_RECT = 1;

    /**
     * 默认圆角大小(dp)
     */
    private static final int DEFAULT_CORNER_DP = 10;

    /**
     * cornerRadius of RoundRect.
     */
    private int cornerRadius;

    /**
     * Set only in onMeasure and only for the circle shape. diameter is the smaller measured side
     * and radius is its integer half, so a 200x150 view gives 150 and 75. The circle is drawn
     * centred at (radius, radius), so it touches the top and left edges.
     */
    private int radius;
    private int diameter;

    /**
     * the shape of the Bitmap.
     */
    private int shape;

    /**
     * the bounds of RoundRect.
     */
    private RectF bounds;

    /**
     * a {@link android.graphics.BitmapShader} to fill with the bitmap into a Paint.
     */
    private BitmapShader shader;
    /**
     * Reused on every draw. It is reset before each new scale so that earlier scales do not
     * compound.
     */
    private Matrix matrix = new Matrix();

    /**
     * to configure the paint
     */
    private Paint paint = new Paint();

    /**
     * @param context Context
     * @param attrs   AttributeSet
     */
    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CornerImageView);

        // 10 dp converted to pixels with the display density and truncated, giving 30 at density
        // 3.0. It is used when the XML gives no corner radius.
        int defaultCornerSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CORNER_DP, getResources()
                        .getDisplayMetrics());

        // index 0: corner radius, index 1: shape
        cornerRadius = a.getDimensionPixelSize(R.styleable.CornerImageView_civ_corner_radius,
                defaultCornerSize);
        // onDraw draws any value other than 0 as the rounded rectangle.
        shape = a.getInt(R.styleable.CornerImageView_civ_shape,
                SHAPE_ROUND_RECT);
        // A TypedArray must be recycled once its values are read, and it must not be used
        // afterwards.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (shape == SHAPE_CIRCLE) {
            diameter = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius = diameter / 2;
        }
    }

    /**
     * create a scaled bitmap
     */
    private void updateShader() {
        Drawable drawable = getDrawable();
        if (null == drawable) {
            return;
        }

        // Uses the drawable's own bitmap when it has one and otherwise renders the drawable. A
        // null result, which means the drawable has no intrinsic size, leaves the previous shader
        // on the paint.
        Bitmap bitmap = drawableToBitmap(drawable);
        if (null == bitmap) {
            return;
        }

        // CLAMP repeats the bitmap's edge pixels wherever the scaled image falls short of the
        // shape.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        // Takes the larger of the two ratios so the bitmap covers the whole view. A 200x100 view
        // with a 400x400 bitmap gives max(0.5, 0.25) = 0.5, a 200x200 image whose lower half lies
        // outside the view.
        if (shape == SHAPE_CIRCLE) {
            scale = Math.max(1.0f * getWidth() / bitmap.getWidth(), 1.0f
                    * getHeight() / bitmap.getHeight());
        } else if (shape == SHAPE_ROUND_RECT) {
            scale = Math.max(1.0f * getWidth() / bitmap.getWidth(), 1.0f
                    * getHeight() / bitmap.getHeight());
        }
        // shader的变换矩阵，我们这里主要用于放大或者缩小
        matrix.reset();
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }

    /**
     * Drawable转化成Bitmap
     *
     * @param drawable the drawable to convert
     * @return the bitmap, or null if the drawable has no intrinsic size
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable already holds a bitmap, so that bitmap is returned without rendering.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = null;

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Drawables with no intrinsic size, such as a plain colour, report -1, so no bitmap is
        // made and null is returned.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        if (null != bitmap) {
            Canvas canvas = new Canvas(bitmap);
            // Bounds must match the bitmap before drawing, or the drawable would draw into
            // whatever bounds it already has.
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }

        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // Rebuilt on every draw so that a newly set drawable or a changed size is picked up.
        updateShader();

        // bounds comes from onSizeChanged and radius from onMeasure, and each is set only for its
        // own shape.
        if (shape == SHAPE_ROUND_RECT) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        } else {
            canvas.drawCircle(radius, radius, radius, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (shape == SHAPE_ROUND_RECT) {
            // Spans the whole view from its top-left corner.
            bounds = new RectF(0, 0, getWidth(), getHeight());
        }
    }

}
