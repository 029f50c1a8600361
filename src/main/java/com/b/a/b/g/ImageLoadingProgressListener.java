/*
 * Receives load progress for one image as current and total counts.
 */
package com.b.a.b.g;

import android.view.View;

public interface ImageLoadingProgressListener {
	void onProgressUpdate(String imageUri, View view, int current, int total);
}
