/*
 * Callbacks for an image load, each given the image URI and the target view; failure adds a
 * FailReason and completion adds the loaded Bitmap.
 */
package com.b.a.b.g;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public interface ImageLoadingListener {

	public void onLoadingStarted(String imageUri, View view);
	public void onLoadingFailed(String imageUri, View view, FailReason failReason);
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
	public void onLoadingCancelled(String imageUri, View view);
}
