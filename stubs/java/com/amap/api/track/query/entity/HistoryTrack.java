/*
 * Stand-in for the AMap track service: one page of a terminal's points, oldest first.
 */
package com.amap.api.track.query.entity;

import java.util.List;

public class HistoryTrack {

    private final List<Point> points;

    public HistoryTrack(List<Point> points) {
        this.points = points;
    }

    public List<Point> getPoints() {
        return points;
    }
}
