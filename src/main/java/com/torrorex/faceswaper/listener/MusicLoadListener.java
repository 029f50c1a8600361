package com.torrorex.faceswaper.listener;

import com.torrorex.faceswaper.model.Music;

import java.util.List;

/**
 * Receives the loaded music list on the loader's handler.
 */
public interface MusicLoadListener {
    void onMusicLoaded(List<Music> musics);
}
