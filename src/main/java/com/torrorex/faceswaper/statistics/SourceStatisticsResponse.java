/*
 * Holds the error code from the source-statistics reply, 0 if absent.
 */
package com.torrorex.faceswaper.statistics;

import com.torrorex.photo.httplibrary.base.BaseResponse;

public class SourceStatisticsResponse extends BaseResponse {
    public int errorCode;
}
