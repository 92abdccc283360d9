/*
 * Stand-in for the AMap track service: the answer to adding a track, with its new id.
 */
package com.amap.api.track.query.model;

public class AddTrackResponse extends TrackResponse {

    private final long trid;

    public AddTrackResponse(int errorCode, String errorMsg, long trid) {
        super(errorCode, errorMsg);
        this.trid = trid;
    }

    public long getTrid() {
        return trid;
    }
}
