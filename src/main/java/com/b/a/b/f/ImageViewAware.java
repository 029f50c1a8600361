/*
 * Adapts an ImageView to the image loader's ViewAware base. Width and height come from the base
 * class and, when not positive, fall back to the view's maximum width or height read by
 * reflection. The scale type is taken from the view, and images are placed with the ImageView
 * setters. The view comes from viewRef and can be null, so each getter checks it first.
 */
package com.b.a.b.f;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;
import com.nostra13.universalimageloader.utils.L;

import java.lang.reflect.Field;

public class ImageViewAware extends ViewAware {

	public ImageViewAware(ImageView imageView) {
		super(imageView);
	}

	public ImageViewAware(ImageView imageView, boolean checkActualViewSize) {
		super(imageView, checkActualViewSize);
	}

	@Override
	public int getWidth() {
		int width = super.getWidth();
		// With no view left, the non-positive value from the base class is returned unchanged.
		if (width <= 0) {
			ImageView imageView = (ImageView) viewRef.get();
			if (imageView != null) {
				width = readIntField(imageView, "mMaxWidth"); //$NON-NLS-1$
			}
		}
		return width;
	}

	@Override
	public int getHeight() {
		int height = super.getHeight();
		if (height <= 0) {
			ImageView imageView = (ImageView) viewRef.get();
			if (imageView != null) {
				height = readIntField(imageView, "mMaxHeight"); //$NON-NLS-1$
			}
		}
		return height;
	}

	@Override
	public ViewScaleType getScaleType() {
		ImageView imageView = (ImageView) viewRef.get();
		if (imageView != null) {
			return ViewScaleType.fromImageView(imageView);
		}
		return super.getScaleType();
	}

	@Override
	public ImageView getWrappedView() {
		return (ImageView) super.getWrappedView();
	}

	/**
	 * The cast assumes the passed view is an ImageView; any other View throws ClassCastException.
	 */
	@Override
	protected void setImageDrawableInto(Drawable drawable,View view) {
		((ImageView) view).setImageDrawable(drawable);
		// animated drawables such as GIF frames are started right away
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).start();
		}
	}

	@Override
	protected void setImageBitmapInto(Bitmap bitmap,View view) {
		((ImageView) view).setImageBitmap(bitmap);
	}

	// reads a hidden int field of ImageView; 0 when unset or unreadable
	private static int readIntField(Object imageView, String fieldName) {
		try {
			// The lookup is on ImageView itself, so a field declared only in a subclass is not
			// found and the catch returns 0.
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(imageView); 
			// Integer.MAX_VALUE is rejected along with 0 and negatives, so a field holding it
			// gives 0 rather than a huge size.
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				return fieldValue;
			}
		} catch (Exception e) {
			L.e(e);
		}
		return 0;
	}
}
