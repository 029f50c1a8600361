/*
 * Fetches a page of videos, optionally for one user, with page, userid, meid and direction added
 * to the common parameters. Only the first page in the default direction is cached, with a
 * lifetime argument of 7*24*3600, under the MD5 of the URL joined with the user id; loadCached and
 * clearCache use the same key. Items are parsed field for field like the reviewed videos, plus an
 * ads flag.
 */
package com.torrorex.faceswaper.request.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.storage.CacheManager;
import com.torrorex.faceswaper.util.FileUtils;
import com.torrorex.faceswaper.util.Md5Utils;
import com.torrorex.faceswaper.util.ServerConfig;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestParams;
import com.squareup.okhttp.Response;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拉取视频列表
 */
public class VideoListRequest extends BaseRequest {
	/**
	 * cacheKey is the endpoint URL alone; the user id is appended at each use, so each user id
	 * gets its own entry, e.g. userId 0 gives url + "0".
	 */
	public String cacheKey = "";
	public int direction = 0;
	private int page;
	private int meId;
	private int userId;
	private Context context;

	public VideoListRequest(int meId, Context context, int page, int reqCode, int userId) {
		super(context);
		this.context = context;
		requestCode = reqCode;
		apiName = "getvideos";
		url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/getvideos.php";
		this.page = page;
		this.userId = userId;
		this.meId = meId;
		cacheKey = url;
	}

	/**
	 * Defaults userId to 0, which sends userid=0 and caches under url + "0".
	 */
	public VideoListRequest(int meId, Context context, int page, int reqCode) {
		this(meId, context, page, reqCode, 0);
	}

	@Override
	public RequestParams buildParams() {
		RequestParams rps = buildCommonParams();

		rps.put("page", page);
		rps.put("userid", userId);
		rps.put("meid", meId);
		// direction is derived from the request code: 10040 gives 1 and any other code gives 0,
		// overwriting any value set on the public field. parseResponse reads it to decide whether
		// to cache.
		if (requestCode == 10040)
			direction = 1;
		else
			direction = 0;
		rps.put("direction", direction);

		return rps;
	}

	/**
	 * 加载缓存数据
	 */
	public VideoList loadCached() {
		// Returns null when nothing is cached for this user id or the stored text fails to parse.
		VideoList rs = null;
		if (!TextUtils.isEmpty(cacheKey + userId)) {
			String cache = CacheManager.getInstance(context).get(Md5Utils.md5Hex(cacheKey + userId));
			if (!TextUtils.isEmpty(cache)) {
				try {
					rs = parseVideoList(cache);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return rs;
	}

	/**
	 * 清除缓存
	 */
	public void clearCache() {
		CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey + userId));
	}

	@Override
	protected BaseResponse parseResponse(Response response) throws Exception {
		String responseStr = response.body().string();
		// Caching only page 1 with direction 0 keeps the stored entry as the first page of the
		// default view; e.g. page 2, or request code 10040, is parsed but not stored. The old
		// entry is removed before the new one is put.
		if (!TextUtils.isEmpty(responseStr) && page == 1 && direction == 0) {
			CacheManager.getInstance(context).remove(Md5Utils.md5Hex(cacheKey + userId));
			CacheManager.getInstance(context).put(Md5Utils.md5Hex(cacheKey + userId), responseStr, 7 * 24 * 3600);
		}
		return parseVideoList(responseStr);
	}

	private VideoList parseVideoList(String responseStr) throws JSONException {
		Log.e("123", "posts:" + responseStr);
		VideoList rs = new VideoList();
		JSONObject jsonObj = new JSONObject(responseStr);
		if (jsonObj.has("data")) {
			JSONArray dataArray = jsonObj.getJSONArray("data");
			if (dataArray != null) {
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject jo = dataArray.getJSONObject(i);
					try {
						PostInfo item = parseVideo(jo);
						rs.posts.add(item);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		if(jsonObj.has("pagesize")) {
			rs.pageSize = jsonObj.getInt("pagesize");
		}
		if(jsonObj.has("datacnt")) {
			rs.dataCount = jsonObj.getInt("datacnt");
		}
		return rs;
	}

	private PostInfo parseVideo(JSONObject jo) throws JSONException {
		PostInfo info = new PostInfo();
		try {
			if (jo.has("id"))
				info.id = jo.getInt("id");
			if (jo.has("title"))
				info.createTime = jo.getString("title");
			if (jo.has("url")) {
				info.imageUrl = jo.getString("url");
				info.shareUrl = Md5Utils.md5Hex(info.imageUrl);
				String path = FileUtils.getExternalStoragePath() + "/toolwiz/faceswap/cache/media";
				File folder = new File(path);
				if (!folder.exists()) {
					folder.mkdirs();
				}
				File file = new File(path, info.shareUrl);
				if (file.exists()) {
					info.state = PostInfo.CacheState.CACHED;
				}
			}
			if (jo.has("img"))
				info.thumbUrl = jo.getString("img");
			if(jo.has("zan"))
				info.commentCount = jo.getInt("zan");
			if(jo.has("iszan"))
				info.isLiked = jo.getInt("iszan") == 1;
			if (jo.has("userid"))
				info.height = jo.getInt("userid");
			if (jo.has("userimg"))
				info.description = jo.getString("userimg");
			if (jo.has("username"))
				info.localPath = jo.getString("username");
			if (jo.has("type"))
				info.width = jo.getInt("type");
			if (jo.has("weight"))
				info.isSelected = jo.getInt("weight") == 1;
			// isads equal to 1 is recorded in isDeleted, a key the reviewed-video parser does not
			// read.
			if (jo.has("isads"))
				info.isDeleted = jo.getInt("isads") == 1;
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}

		return info;
	}
}
