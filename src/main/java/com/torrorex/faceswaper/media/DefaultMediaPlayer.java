package com.torrorex.faceswaper.media;

import android.media.MediaPlayer;

/**
 * 功能由 {@link MediaPlayer} 实现的 {@link BasePlayer}
 */
public class DefaultMediaPlayer extends BasePlayer {

    /**
     * 创建
     */
    public DefaultMediaPlayer() {
        // Each instance hands BasePlayer its own new MediaPlayer.
        super(new MediaPlayer());
    }
}
