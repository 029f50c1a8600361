package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * The app's image loader: universal-image-loader's. A caller that has not called init() gets the
 * default configuration the first time it shows a picture in a view, built from that view's
 * context, so an adapter can call {@code ImageLoader.getInstance().displayImage(url, imageView)}.
 */
public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {

    private static volatile ImageLoader instance;

    protected ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /** Every displayImage form ends here. */
    @Override
    public void displayImage(String uri, ImageAware imageAware, DisplayImageOptions options, ImageSize targetSize,
                             ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        synchronized (this) {
            if (!isInited() && imageAware != null && imageAware.getWrappedView() != null) {
                init(ImageLoaderConfiguration.createDefault(imageAware.getWrappedView().getContext().getApplicationContext()));
            }
        }
        super.displayImage(uri, imageAware, options, targetSize, listener, progressListener);
    }
}
