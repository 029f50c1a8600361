/*
 * Holds the errorcode and isok integers from a report reply; each stays 0 when absent.
 */
package com.torrorex.faceswaper.report;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class ReportResponse extends BaseResponse {

    public int errorCode;

    public int isOk;

}
