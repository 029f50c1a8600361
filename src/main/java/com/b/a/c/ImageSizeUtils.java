/*
 * Works out how far to shrink an image when decoding. The target size comes from the view or a
 * fallback maximum; an integer sample size reduces the source toward it by fit-inside or crop
 * rules, then further until it fits the largest allowed bitmap. A float scale gives the exact
 * resize factor. That largest size is set once in the static initializer and read by the sampling
 * methods.
 */
package com.b.a.c;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public final class ImageSizeUtils {
	private static final int maxTextureSize = 2048;
	private static ImageSize maxBitmapSize = null;
	
	// the GPU's maximum texture size bounds the size of a decoded bitmap
	static{
		int[] maxTextureSizeArray = new int[1];
		GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSizeArray, 0);
		// If the query leaves 0 in the array, the bound becomes 2048 by 2048; a larger reported
		// value is used as is.
		int len = Math.max(maxTextureSizeArray[0], maxTextureSize);
		maxBitmapSize = new ImageSize(len, len);
	}
	
	private ImageSizeUtils() {
	}

	/**
	 * Each non-positive view dimension is replaced on its own, so a view 300 wide and 0 high with
	 * a 480x800 maximum gives 300x800.
	 */
	public static ImageSize defineTargetSize(ImageAware imageAware, ImageSize maxImageSize) {
		int width = imageAware.getWidth();
		if (width <= 0)
			width = maxImageSize.getWidth();

		int height = imageAware.getHeight();
		if (height <= 0)
			height = maxImageSize.getHeight();

		return new ImageSize(width, height);
	}

	public static int computeImageSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean powersOf2Scale) {
		final int srcWidth = srcSize.getWidth();
		final int srcHeight = srcSize.getHeight();
		final int targetWidth = targetSize.getWidth();
		final int targetHeight = targetSize.getHeight();

		int scale = 1;
		switch (viewScaleType) {
		// Fit-inside keeps doubling while either half-dimension still exceeds the target: a
		// 2000x1000 source into 300x300 has halves 1000 and 500 and ends at 4 (250 and 125 fit).
		// Without powers of 2 it takes max(6, 3) = 6.
		case FIT_INSIDE:
			if (powersOf2Scale) {
				final int halfWidth = srcWidth / 2;
				final int halfHeight = srcHeight / 2;
				while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) {
					scale *= 2;
				}
			} else {
				// Target dimensions must be positive on this path: integer division by 0 throws
				// ArithmeticException.
				scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
			}
			break;
		// Crop stops once either half-dimension is at or below the target, so the same example
		// gives 2 (500 and 250), or min(6, 3) = 3 without powers of 2.
		case CROP:
			if (powersOf2Scale) {
				final int halfWidth = srcWidth / 2;
				final int halfHeight = srcHeight / 2;
				while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) {
					scale *= 2;
				}
			} else {
				scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
			}
			break;
		}

		// Integer division gives 0 when the source is smaller than the target, for example 100 /
		// 300, so scale is raised to 1; this also keeps the next step from dividing by 0.
		if (scale < 1) {
			scale = 1;
		}
		
		scale = computeMaxSampleSize(srcWidth, srcHeight, scale, powersOf2Scale);

		return scale;
	}

	/**
	 * Starts from the view-based size and doubles or steps it until both sampled dimensions fit
	 * the bound; a 5000-wide source with a 2048 bound and start 1 gives 4 when doubling and 3 when
	 * stepping (5000 / 3 = 1666).
	 */
	private static int computeMaxSampleSize(int srcWidth, int srcHeight, int sampSize, boolean powersOf2Scale){
		int maxWidth = maxBitmapSize.getWidth();
		int maxHeight = maxBitmapSize.getHeight();
		while((srcWidth/sampSize) > maxWidth || (srcHeight/sampSize) > maxHeight){
			if(powersOf2Scale)
				sampSize = sampSize * 2;
			else
				sampSize++;
		}
		return sampSize;
	}

	/**
	 * Rounds each ratio up and keeps the larger: a 5000x1000 size against a 2048 bound gives
	 * ceil(2.44) = 3 and ceil(0.49) = 1, so 3.
	 */
	public static int computeMinImageSampleSize(ImageSize maxSize) {
		final int originalWidth = maxSize.getWidth();
		final int originalHeight = maxSize.getHeight();
		final int maxWidth = maxBitmapSize.getWidth();
		final int maxHeight = maxBitmapSize.getHeight();

		final int widthScale = (int) Math.ceil((float) originalWidth / (float) maxWidth);
		final int heightScale = (int) Math.ceil((float) originalHeight / (float) maxHeight);

		return Math.max(widthScale, heightScale);
	}

	public static float computeImageScale(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean stretch){
		final int srcWidth = srcSize.getWidth();
		final int srcHeight = srcSize.getHeight();
		final int targetWidth = targetSize.getWidth();
		final int targetHeight = targetSize.getHeight();

		final float widthScale = (float) srcWidth / targetWidth;
		final float heightScale = (float) srcHeight / targetHeight;

		final int destWidth;
		final int destHeight;
		// && binds tighter than ||: fit-inside matches the target on the axis with the larger
		// ratio, crop on the axis with the smaller one. For FIT_INSIDE, 2000x1000 into 500x500 has
		// ratios 4 and 2, giving 500x250 and a scale of 0.25.
		if (viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale || viewScaleType == ViewScaleType.CROP && widthScale < heightScale) {
			destWidth = targetWidth;
			destHeight = (int) (srcHeight / widthScale);
		} else {
			destWidth = (int) (srcWidth / heightScale);
			destHeight = targetHeight;
		}

		float scale = 1;
		// Without stretch a factor is returned only if both axes shrink, so enlargement yields 1;
		// with stretch any change on both axes counts, enlargement included.
		if (!stretch && destWidth < srcWidth && destHeight < srcHeight || stretch && destWidth != srcWidth && destHeight != srcHeight) {
			scale = (float) destWidth / srcWidth;
		}
		
		return scale;
	}
}
