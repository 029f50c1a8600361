/*
 * Keeps one shared player that plays one URL at a time and queues the next request in
 * wattingMusic. startPlayer stores the URL and calls checkPlayer, which stops any current player
 * and starts the queued URL at once, unless a player still counts as running and was stopped less
 * than 2000 ms ago. In that case the queued URL waits for that player's stop report, whose
 * playerStopped calls checkPlayer again. Each player gets its own callback in reports, so only the
 * newest one drives this state.
 */
package com.spoledge.aacplayer;

import android.text.TextUtils;
import android.util.Log;

public class MusicPlayer implements PlayerCallback {

    private ArrayAACPlayer aacPlayer;
    private static final String TAG = MusicPlayer.class.getName();
    private String wattingMusic = null;
    private String playingMusic = null;
    private static MusicPlayer musicPlayer;
    /**
     * Time of the last realStop in milliseconds, used by checkPlayer to give a still-running
     * player 2000 ms to wind down.
     */
    private long tickStoped = 0;
    private MusicCallback musicCallback;
    /**
     * Set on the current player's start report and cleared on its stop report, so it can stay true
     * for a while after realStop.
     */
    private boolean playerRunning = false;
    /**
     * Callback of the newest player; each wrapper compares itself to this to tell whether its
     * reports are current.
     */
    private PlayerCallback reports;

    public synchronized static MusicPlayer getInstance() {
        if (musicPlayer == null) {
            musicPlayer = new MusicPlayer();
        }
        return musicPlayer;
    }

    public void registerCallback(MusicCallback musicCallback) {
        this.musicCallback = musicCallback;
    }

    public void unRegCallback(MusicCallback musicCallback) {
        if (this.musicCallback == musicCallback) {
            this.musicCallback = null;
        }
    }

    /**
     * Asking for the URL already playing does nothing; any other non-empty URL replaces the queued
     * one.
     */
    public void startPlayer(String musicUrl) {
        if (TextUtils.isEmpty(musicUrl)) {
            return;
        }
        if (!TextUtils.isEmpty(this.playingMusic)) {
            if (this.playingMusic.equals(musicUrl)) {
                return;
            }
        }
        this.wattingMusic = musicUrl;
        checkPlayer();
    }

    /**
     * Stops only when the URL matches the playing one or nothing is playing; the stop report then
     * runs playerStopped and checkPlayer.
     */
    public void restartPlayer(String musicUrl) {
        if (TextUtils.isEmpty(musicUrl)) {
            return;
        }
        if (!TextUtils.isEmpty(this.playingMusic) && !this.playingMusic.equals(musicUrl)) {
            return;
        }
        if (aacPlayer != null) {
            aacPlayer.stop();
        }
    }

    private void checkPlayer() {
        if (aacPlayer != null) {
            realStop();
        }
        boolean canStart = false;
        if (!playerRunning) {
            canStart = true;
        } else if (playerRunning && System.currentTimeMillis() - tickStoped > 2000) {
            canStart = true;
            Log.e("tooken-check", "sleep");
        }
        if (canStart && !TextUtils.isEmpty(wattingMusic)) {
            realStart(wattingMusic);
            wattingMusic = null;
        }
    }

    /**
     * An empty URL clears the playing and queued URLs and stops; a matching URL stops the player
     * if playing, or is dropped if only queued.
     */
    public void stopPlayer(String musicUrl) {
        if (TextUtils.isEmpty(musicUrl)) {
            this.playingMusic = null;
            this.wattingMusic = null;
            realStop();
        } else if (!TextUtils.isEmpty(this.playingMusic) && this.playingMusic.equals(musicUrl)) {
            realStop();
        } else if (!TextUtils.isEmpty(this.wattingMusic) && this.wattingMusic.equals(musicUrl)) {
            this.wattingMusic = null;
        }
    }

    private void realStart(final String url) {
        try {
            playingMusic = url;
            // Each player reports through its own callback, which knows its URL. Once a newer player
            // has started, an older one's reports are dropped but for its stop, which reaches only
            // the listener.
            reports = new PlayerCallback() {
                @Override
                public void playerStarted() {
                    if (reports == this) {
                        MusicPlayer.this.playerStarted();
                    }
                }

                @Override
                public void playerPCMFeedBuffer(boolean isPlaying, int bufSizeMs, int bufCapacityMs) {
                }

                @Override
                public void playerStopped(int perfCode) {
                    if (reports == this) {
                        // realStop cleared playingMusic, so it is restored to tell the listener
                        // which URL stopped.
                        playingMusic = url;
                        MusicPlayer.this.playerStopped(perfCode);
                    } else if (musicCallback != null) {
                        musicCallback.musicStoped(url);
                    }
                }

                @Override
                public void playerException(Throwable t) {
                    // As in MusicPlayer.playerException: an exception counts as a stop.
                    Log.e(TAG, String.valueOf(t.getMessage()));
                    playerStopped(0);
                }
            };
            aacPlayer = new ArrayAACPlayer(ArrayDecoder.create(1), reports, 100, 200);
            aacPlayer.playAsync(url);
            if (musicCallback != null) {
                musicCallback.musicStarted(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void realStop() {
        try {
            if (aacPlayer != null) {
                tickStoped = System.currentTimeMillis();
                playingMusic = null;
                aacPlayer.stop();
                aacPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void playerStarted() {
        playerRunning = true;
    }

    @Override
    public void playerPCMFeedBuffer(boolean isPlaying, int bufSizeMs, int bufCapacityMs) {
    }

    @Override
    public void playerStopped(int perfCode) {
        // After the listener is told, the queued URL, if any, is started by checkPlayer.
        if (musicCallback != null) {
            musicCallback.musicStoped(playingMusic);
        }
        playerRunning = false;
        playingMusic = null;
        checkPlayer();
    }

    @Override
    public void playerException(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()));
        playerStopped(0);
    }

    public static interface MusicCallback {
        public void musicStarted(String musicUrl);

        public void musicStoped(String musicUrl);
    }
}
