/*
 * Holds the rename result: error code, ok flag and requested name.
 */
package com.torrorex.faceswaper.editname;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class EditNameResponse extends BaseResponse {
    public int errorCode;
    public int isOk;
    public String userName;
}
