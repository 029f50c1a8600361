/*
 * Stand-in for the AAC decoder library's player callback (com.spoledge.aacplayer), which can't be
 * had from Maven Central.
 */
package com.spoledge.aacplayer;

/**
 * What a player reports. playerStarted when sound starts; playerStopped once at the end of the
 * stream or after stop(); playerException alone on an error. A player stopped before it started
 * reports nothing more.
 */
public interface PlayerCallback {
    void playerStarted();

    void playerPCMFeedBuffer(boolean isPlaying, int bufSizeMs, int bufCapacityMs);

    void playerStopped(int perfCode);

    void playerException(Throwable t);
}
