package com.torrorex.faceswaper.password;

import com.torrorex.photo.httplibrary.bean.BaseResult;

/**
 * Both fields stay 0 when the server omits them.
 */
public class ForgetPasswordResult extends BaseResult {
    public int errorCode;
    public int userId;
}
