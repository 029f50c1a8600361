/*
 * Reply to a follow request: the server status fields, plus the target user and the action copied
 * from the request that produced it.
 */
package com.torrorex.faceswaper.follow;

import com.torrorex.photo.httplibrary.base.BaseResponse;

/**
 * 关注
 */

public class FollowResponse extends BaseResponse {
    /**
     * 错误类型
     */
    public int errorCode;

    /**
     * Read from "isok", and 0 when that key is missing.
     */
    public int isOk;

    /**
     * 是否已关注
     */
    public int isFollow;

    /**
     * 关注的userId
     */
    public int followUserId;

    public FollowRequest.FollowType type;
}
