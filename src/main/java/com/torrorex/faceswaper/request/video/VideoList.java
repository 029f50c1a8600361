/*
 * Paged result for video lists: posts holds the parsed items, and pageSize and dataCount are taken
 * from pagesize and datacnt.
 */
package com.torrorex.faceswaper.request.video;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class VideoList extends BaseResponse {
    public int code;
    public int pageSize;
    public int dataCount;
    public List<PostInfo> posts = new ArrayList<>();
}
