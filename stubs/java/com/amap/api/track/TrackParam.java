/*
 * Stand-in for the AMap track service: which terminal (and track) the gathered points belong to.
 */
package com.amap.api.track;

public class TrackParam {

    private final long sid;
    private final long tid;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    // 点按终端保存，查询不按轨迹分，轨迹 id 不用
    public void setTrackId(long trackId) {
    }

    long getSid() {
        return sid;
    }

    long getTid() {
        return tid;
    }
}
