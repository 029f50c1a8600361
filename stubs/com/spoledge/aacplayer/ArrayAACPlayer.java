/*
 * Stand-in for the AAC decoder library's player (com.spoledge.aacplayer), which can't be had from
 * Maven Central. It plays a URL or file path through Android's MediaPlayer, which decodes the AAC
 * itself, so the decoder and the two buffer sizes are not used.
 */
package com.spoledge.aacplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * One player plays one URL. Callbacks come on the main thread: playerStarted once sound starts,
 * then playerStopped once (end of stream or stop()); an error gives playerException only. After
 * stop() before playerStarted, or after an error, nothing more is reported. perfCode is 0:
 * MediaPlayer reports no decoding figures.
 */
public class ArrayAACPlayer {

    private final PlayerCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean started;
    private boolean finished;

    public ArrayAACPlayer(ArrayDecoder decoder, PlayerCallback callback, int audioBufferCapacityMs,
                          int decodeBufferCapacityMs) {
        this.callback = callback;
    }

    /** Returns at once; playback starts when the source is prepared. */
    public void playAsync(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (finished) {
                    return;
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (!finished) {
                            mp.start();
                            started = true;
                            callback.playerStarted();
                        }
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stop();
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        fail(new IOException("MediaPlayer error " + what + "/" + extra + ": " + url));
                        return true;
                    }
                });
                try {
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    fail(e);
                }
            }
        });
    }

    /** Safe to call more than once; reports playerStopped (later, once) if playback had started. */
    public void stop() {
        if (finished) {
            return;
        }
        finished = true;
        release();
        if (started) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.playerStopped(0);
                }
            });
        }
    }

    private void fail(Throwable t) {
        if (finished) {
            return;
        }
        finished = true;
        release();
        callback.playerException(t);
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
