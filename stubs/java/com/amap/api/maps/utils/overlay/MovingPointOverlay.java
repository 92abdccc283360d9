/*
 * Stand-in for the AMap map utilities: moves a marker along points. The plain map view draws no
 * markers and runs no animation, so the move has nothing to do.
 */
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.List;

public class MovingPointOverlay {

    public MovingPointOverlay(AMap map, Marker marker) {
    }

    public void setPoints(List<LatLng> points) {
    }

    public void setTotalDuration(int seconds) {
    }

    public void startSmoothMove() {
    }

    public void destroy() {
    }
}
