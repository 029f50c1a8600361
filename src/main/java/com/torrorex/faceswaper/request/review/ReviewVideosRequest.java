/*
 * Fetches one page of reviewed videos, sending the page number with the common parameters, and
 * parses the reply into a VideoList of PostInfo items plus paging counts. The request code comes
 * from the caller rather than being fixed. Each item is checked against a media cache folder on
 * external storage to flag videos already downloaded.
 */
package com.torrorex.faceswaper.request.review;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.request.BaseRequest;
import com.torrorex.faceswaper.request.video.VideoList;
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
 * 精选视频
 */
public class ReviewVideosRequest extends BaseRequest {
	private Context context;
	private int page;

	public ReviewVideosRequest(Context context, int page, int reqCode) {
		super(context);
		this.context = context;
		requestCode = reqCode;
		apiName = "getreviewvideos";
		url = ServerConfig.getBaseUrl(context) + "api/2wizbbs/getreviewvideos.php";
		this.page = page;
	}

	@Override
	public RequestParams buildParams() {
		RequestParams rps = buildCommonParams();

		rps.put("page", page);

		return rps;
	}

	@Override
	protected BaseResponse parseResponse(Response response) throws Exception {
		String responseStr = response.body().string();
		return parseReviewVideos(responseStr);
	}

	/**
	 * Missing data leaves posts empty; pagesize and datacnt are read after the items and stay 0
	 * when absent.
	 */
	private VideoList parseReviewVideos(String responseStr) throws JSONException {
		Log.e("123", "AdminPostsRequest:" + responseStr);
		VideoList rs = new VideoList();
		JSONObject jsonObj = new JSONObject(responseStr);
		if (jsonObj.has("data")) {
			JSONArray dataArray = jsonObj.getJSONArray("data");
			if (dataArray != null) {
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject jo = dataArray.getJSONObject(i);
					try {
						PostInfo item = parseReviewVideo(jo);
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

	/**
	 * Several server keys land in PostInfo fields with unrelated names: title in createTime, zan
	 * in commentCount, userid in height, userimg in description, username in localPath, type in
	 * width, and weight equal to 1 in isSelected. Code reading these items must follow that
	 * mapping.
	 */
	private PostInfo parseReviewVideo(JSONObject jo) throws JSONException {
		PostInfo info = new PostInfo();
		try {
			if (jo.has("id"))
				info.id = jo.getInt("id");
			if (jo.has("title"))
				info.createTime = jo.getString("title");
			if (jo.has("url")) {
				info.imageUrl = jo.getString("url");
				// shareUrl holds the MD5 hex of the video URL and serves as the cached file name;
				// the media folder is created on first use if absent.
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
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}

		return info;
	}
}
