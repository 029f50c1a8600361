/*
 * Carries the icon-list reply; items holds the type 5 download entries in reply order, and
 * IconListRequest does not set count.
 */
package com.torrorex.faceswaper.request.iconlist;

import com.torrorex.faceswaper.model.UserInfo;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class IconListResponse extends BaseResponse {
    public int errorCode;
    public int count;
    public List<UserInfo> items = new ArrayList<>();
}
