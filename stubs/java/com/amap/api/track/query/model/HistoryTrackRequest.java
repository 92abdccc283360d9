/*
 * Stand-in for the AMap track service: asks for one page of a terminal's points within a time
 * window. The service here keeps the points as gathered, so correction (recoup, gap, threshold),
 * order and the track id change nothing: points come oldest first.
 */
package com.amap.api.track.query.model;

public class HistoryTrackRequest {

    private final long sid;
    private final long tid;
    private final long startTime;
    private final long endTime;
    private final int page;
    private final int pageSize;

    public HistoryTrackRequest(long sid, long tid, long startTime, long endTime, int recoup, int gap,
                               int threshold, int order, int page, int pageSize, String trid) {
        this.sid = sid;
        this.tid = tid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.page = page;
        this.pageSize = pageSize;
    }

    public long getSid() {
        return sid;
    }

    public long getTid() {
        return tid;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    // 页码从 1 开始
    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }
}
