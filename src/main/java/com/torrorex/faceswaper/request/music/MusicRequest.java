/*
 * Fetches the song list with only the common parameters and keeps the raw JSON in CacheManager
 * under the MD5 of the URL plus a suffix. loadCached parses that stored text without a network
 * call, and each parsed song is marked downloaded when its file already exists in app-private
 * storage.
 */
package com.torrorex.faceswaper.request.music;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.torrorex.faceswaper.model.Music;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.util.Md5Utils;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.faceswaper.storage.CacheManager;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉取歌曲
 */
public class MusicRequest extends BaseRequest {
	public String cacheKey = "";
	private Context context;

	public MusicRequest(Context context) {
		super(context);
		this.context = context;
		requestCode = 10027;
		apiName = "getmusic";
		url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/getmusic.php";
		// The _v2 suffix makes this key differ from the bare URL, so an entry stored under the
		// bare URL is not read back here.
		cacheKey = url + "_v2";
	}

	@Override
	public RequestParams buildParams() {
		return buildCommonParams();
	}

	/**
	 * 加载缓存数据
	 */
	public MusicList loadCached() {
		// Returns null when no cache entry exists or the stored text fails to parse, so callers
		// must handle null separately from an empty list.
		MusicList rs = null;
		if (!TextUtils.isEmpty(cacheKey)) {
			String cache = CacheManager.getInstance(context).get(Md5Utils.md5Hex(cacheKey));
			if (!TextUtils.isEmpty(cache)) {
				try {
					rs = parseMusicList(cache);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return rs;
	}

	@Override
	protected BaseResponse parseResponse(Response response) throws Exception {
		String responseStr = response.body().string();
		Log.e("123", "MusicRequest:" + responseStr);
		if (!TextUtils.isEmpty(responseStr)) {
			// Only a non-empty body replaces the cache: the old entry is removed, then the new one
			// is put with a lifetime argument of 24*3600 = 86400. Caching happens before parsing,
			// so a body that later fails to parse is still stored.
			CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey));
			CacheManager.getInstance(context).put(Md5Utils.md5Hex(cacheKey), responseStr, 24*3600);
		}
		return parseMusicList(responseStr);
	}

	private MusicList parseMusicList(String responseStr) throws JSONException {
		MusicList rs = new MusicList();
		JSONObject jsonObj = new JSONObject(responseStr);
		if (jsonObj.has("data")) {
			JSONArray dataArray = jsonObj.getJSONArray("data");
			if (dataArray != null) {
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject jo = dataArray.getJSONObject(i);
					try {
						Music item = parseMusic(jo);
						rs.musics.add(item);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return rs;
	}

	private Music parseMusic(JSONObject jo) throws JSONException {
		Music info = new Music();
		// state starts at 0 and becomes 2 only when a local file for the song's URL already
		// exists.
		info.state = 0;
		try {
			if (jo.has("musicid"))
				info.musicId = jo.getInt("musicid");
			if (jo.has("name"))
				info.name = jo.getString("name");
			if (jo.has("music")) {
				info.url = jo.getString("music");

				// The local file name is the MD5 hex of the music URL inside files/aac_music, so
				// the same URL always maps to the same path.
				String fileName = Md5Utils.md5Hex(info.url);
				info.localPath = context.getFilesDir().getAbsolutePath()
						+ File.separator + "aac_music" + File.separator + fileName;
				File file = new File(info.localPath);
				if(file.exists()){
					info.state = 2;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}

		return info;
	}
}
