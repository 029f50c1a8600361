/*
 * Result of the following fetch. users is created empty and filled by FollowingRequest, which
 * never assigns code.
 */
package com.torrorex.faceswaper.following;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.photo.httplibrary.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class FollowingResponse extends BaseResponse {
    public int code;
    public List<UserInfo2> users = new ArrayList<>();
}
