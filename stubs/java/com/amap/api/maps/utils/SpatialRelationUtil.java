/*
 * Stand-in for the AMap map utilities: finds the point of a line nearest to a position.
 */
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {

    private static final double EARTH_RADIUS = 6371000;

    /**
     * The index and the point of {@code points} nearest to {@code point} (the first of equals);
     * null for no points.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        int nearest = -1;
        double shortest = Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            double distance = distance(points.get(i), point);
            if (distance < shortest) {
                shortest = distance;
                nearest = i;
            }
        }
        return nearest < 0 ? null : new Pair<>(nearest, points.get(nearest));
    }

    // 两点间的球面距离（米）
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
