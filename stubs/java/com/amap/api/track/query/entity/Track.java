/*
 * Stand-in for the AMap track service: a track with its points. The app asks the stand-in for no
 * track list, so none is made.
 */
package com.amap.api.track.query.entity;

import java.util.List;

public class Track {

    private final List<Point> points;

    public Track(List<Point> points) {
        this.points = points;
    }

    public List<Point> getPoints() {
        return points;
    }
}
