package com.torrorex.faceswaper.media;

import android.media.MediaPlayer;

/**
 * A player built on a {@link MediaPlayer}, which subclasses hand in.
 */
public class BasePlayer {

    protected final MediaPlayer mediaPlayer;

    public BasePlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
