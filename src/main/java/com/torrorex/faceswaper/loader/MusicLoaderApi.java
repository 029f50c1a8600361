/*
 * Contract for loading music asynchronously and handing the list to a MusicLoadListener through
 * the given handler.
 */
package com.torrorex.faceswaper.loader;

import android.content.Context;
import android.os.Handler;

public interface MusicLoaderApi {

    public void load(Context context, Handler handler, com.torrorex.faceswaper.listener.MusicLoadListener listener);
}
