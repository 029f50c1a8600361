/*
 * Result of the followers fetch. users starts empty and stays empty when the reply has no "data",
 * and FollowersRequest never sets code.
 */
package com.torrorex.faceswaper.followers;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class FollowersResponse extends BaseResponse {
    public int code;
    public List<UserInfo2> users = new ArrayList<>();
}
