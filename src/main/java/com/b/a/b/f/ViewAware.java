package com.b.a.b.f;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.b.a.ViewScaleType;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Wraps a view weakly. Its size is the laid-out size (when checkActualViewSize) or else the
 * layout params' size; 0 or less means unknown. Images are set only on the main thread and only
 * while the view lives.
 */
public abstract class ViewAware implements ImageAware {

	protected Reference<View> viewRef;
	protected boolean checkActualViewSize;

	public ViewAware(View view) {
		this(view, true);
	}

	public ViewAware(View view, boolean checkActualViewSize) {
		if (view == null) throw new IllegalArgumentException("view must not be null");
		this.viewRef = new WeakReference<View>(view);
		this.checkActualViewSize = checkActualViewSize;
	}

	@Override
	public int getMaxWidth() {
		View view = viewRef.get();
		if (view == null) return 0;
		ViewGroup.LayoutParams params = view.getLayoutParams();
		int width = 0;
		if (checkActualViewSize && params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
			width = view.getWidth();
		}
		if (width <= 0 && params != null) width = params.width;
		return width;
	}

	@Override
	public int getMaxHeight() {
		View view = viewRef.get();
		if (view == null) return 0;
		ViewGroup.LayoutParams params = view.getLayoutParams();
		int height = 0;
		if (checkActualViewSize && params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
			height = view.getHeight();
		}
		if (height <= 0 && params != null) height = params.height;
		return height;
	}

	public ViewScaleType getScaleType() {
		return ViewScaleType.CROP;
	}

	public View getWrappedView() {
		return viewRef.get();
	}

	/** Returns whether the drawable was set. */
	public boolean setImageDrawable(Drawable drawable) {
		View view = viewRef.get();
		if (view == null || Looper.myLooper() != Looper.getMainLooper()) return false;
		setDrawable(drawable, view);
		return true;
	}

	/** Returns whether the bitmap was set. */
	public boolean setImageBitmap(Bitmap bitmap) {
		View view = viewRef.get();
		if (view == null || Looper.myLooper() != Looper.getMainLooper()) return false;
		setBitmap(bitmap, view);
		return true;
	}

	protected abstract void setDrawable(Drawable drawable, View view);

	protected abstract void setBitmap(Bitmap bitmap, View view);
}
