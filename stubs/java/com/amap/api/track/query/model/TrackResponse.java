/*
 * Stand-in for the AMap track service: what every answer carries, success or the reason it failed.
 */
package com.amap.api.track.query.model;

abstract class TrackResponse {

    // 0 为成功
    private final int errorCode;
    private final String errorMsg;

    TrackResponse(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
