/*
 * Stand-in for the AMap track service: the answer to a terminal query; tid 0 when no terminal has that name.
 */
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends TrackResponse {

    private final long tid;

    public QueryTerminalResponse(int errorCode, String errorMsg, long tid) {
        super(errorCode, errorMsg);
        this.tid = tid;
    }

    public long getTid() {
        return tid;
    }
}
