/*
 * Favorite reply with error number, isok flag, gold values and a PostInfo item that starts
 * non-null.
 */
package com.torrorex.faceswaper.favorite;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.photo.httplibrary.base.BaseResponse;

public class FavoriteResponse extends BaseResponse {
    public int errorCode;            // 错误号
    public int isOk;

    public int gold;
    public int addGold;
    public PostInfo item = new PostInfo();
}
