/*
 * Plays a file in a loop onto a SurfaceTexture through one MediaPlayer, which this object also
 * listens to. play resets the player, sets the source and a fresh Surface, then prepares
 * asynchronously, and onPrepared starts playback once that finishes. release frees both the player
 * and the Surface.
 */
package com.torrorex.faceswaper.media;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

public class VideoPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    private MediaPlayer mPlayer;
    private String mPath = "";
    private Surface mSurface;

    public VideoPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
    }


    /**
     * Returns true whenever it gets past prepareAsync, since playback only starts later in
     * onPrepared. Exceptions from setDataSource propagate to the caller.
     */
    public boolean play(String filePath, SurfaceTexture texture) throws Exception {
        Log.e("tooken-media", "start path:" + filePath);
        // Stop and reset put the player, in whatever state, back into the idle state that
        // setDataSource requires.
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        mPlayer.reset();
        Log.e("tooken-media", "start gogog");
        this.mPath = filePath;
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setDataSource(filePath);
        Log.e("tooken-media", "start path");
        // A new Surface is wrapped around the texture on every call; the previous one is released.
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = new Surface(texture);
        mPlayer.setSurface(mSurface);
        Log.e("tooken-media", "start surface");
        // While looping, MediaPlayer restarts the file itself instead of calling onCompletion at
        // the normal end.
        mPlayer.setLooping(true);

        // 设置模式
        mPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

        Log.e("tooken-media", "start noew");
        mPlayer.prepareAsync();
        Log.e("tooken-media", "start ri");
        return true;
    }

    public void stop() {
        Log.e("tooken-media", "stop");
        mPlayer.stop();
    }

    /**
     * After release the MediaPlayer cannot be used again, so play will not work on this object
     * afterwards.
     */
    public void release() {
        Log.e("tooken-media", "release");
        mPlayer.release();
        if (mSurface != null) {
            mSurface.release();
        }
    }

    public void reset() {
        Log.e("tooken-media", "reset");
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        mPlayer.reset();
    }

    public void pause() {
        Log.e("tooken-media", "paused");
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.e("tooken-media", "onprepared");
        // mPath is only assigned in play, so start runs only after a non-empty path has been
        // given.
        if (!TextUtils.isEmpty(mPath)) {
            mPlayer.start();
        }
        //当prepare完成后，该方法触发，在这里我们播放视频
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        //在播放完毕被回调
        Log.e("tooken-media", "complet");
        // reset returns the player to idle, so play must be called again before anything else will
        // play.
        mPlayer.reset();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("tooken-media", what + ":" + extra);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call
        // onCompletion, which resets the player.
        return false;
    }
}
