/*
 * Result of publishing a post: an error code, coin amounts from the server, and a post record
 * created with the object so the parser can fill it.
 */
package com.torrorex.faceswaper.releasepost;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.photo.httplibrary.base.BaseResponse;

public class ReleasePostResponse extends BaseResponse {

    public int errorCode;

    //增加的金币数
    public int addGold;

    //总的金币数
    public int gold;

    public PostInfo pic = new PostInfo();

}
