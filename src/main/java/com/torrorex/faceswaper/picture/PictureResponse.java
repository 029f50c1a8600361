/*
 * Result of the single-picture fetch. pics holds at most one post, while pageSize and dataCount
 * come from "pagesize" and "datacnt". PictureRequest never sets code.
 */
package com.torrorex.faceswaper.picture;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PictureResponse extends BaseResponse {
    public int code;
    public int pageSize;
    public int dataCount;
    public List<PostInfo> pics = new ArrayList<>();
}
