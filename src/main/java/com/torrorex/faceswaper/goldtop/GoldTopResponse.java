/*
 * Pay-gold top list reply: error number and the UserInfo2 entries, with items starting as an empty
 * list.
 */
package com.torrorex.faceswaper.goldtop;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GoldTopResponse extends BaseResponse {
    public int errorCode;                   // 错误号
    public List<UserInfo2> items = new ArrayList<UserInfo2>();
}
