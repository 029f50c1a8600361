package com.b.a.b.a;

import android.widget.ImageView;

/**
 * How an image is scaled into its view: to fit inside it or to crop it.
 */
public enum ViewScaleType {
    FIT_INSIDE, CROP;

    public static ViewScaleType fromImageView(ImageView imageView) {
        return valueOf(com.nostra13.universalimageloader.core.assist.ViewScaleType.fromImageView(imageView).name());
    }
}
