package com.torrorex.faceswaper.model;

/**
 * A background track: from the server list (url, localPath under files/aac_music) or from the
 * bundled assets (sourceType 2). state 2 means the file is on the device.
 */
public class Music {
    public int musicId;
    public String name;
    public String url;
    public String localPath;
    public int state;
    public int sourceType;

    public Music() {
    }

    public Music(int musicId, String name, String localPath) {
        this.musicId = musicId;
        this.name = name;
        this.localPath = localPath;
    }
}
