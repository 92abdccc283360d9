/*
 * Stand-in for the AMap map utilities: moves a marker along points. There is no animation here, so
 * starting the move puts the marker at the last point at once.
 */
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {

    private final Marker marker;
    private List<LatLng> points = new ArrayList<>();

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    // 不做动画，时长不用
    public void setTotalDuration(int seconds) {
    }

    public void startSmoothMove() {
        if (!points.isEmpty()) {
            marker.setPosition(points.get(points.size() - 1));
        }
    }
}
