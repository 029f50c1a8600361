/*
 * Response holder for songs; musics starts empty and is filled by the music parser.
 */
package com.torrorex.faceswaper.request.music;

import com.torrorex.faceswaper.model.Music;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class MusicList extends BaseResponse {
	public int count;
	public List<Music> musics = new ArrayList<>();
}
