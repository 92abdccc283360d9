/*
 * Stand-in for the AMap map renderer: a change of the camera, applied to the map's current camera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {

    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;
    // 缩放 0 时整个世界的边长（像素）
    private static final double WORLD_SIZE = 256;

    private final CameraPosition position;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, Float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this update, from the current one and the map view's size in pixels.
     */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) {
            return position;
        }
        if (zoom != null) {
            return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
        }
        // 视野范围：中心点为范围中心；视图已有尺寸时，取能放下整个范围（留出 padding）的最大缩放
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        float fitZoom = current.zoom;
        int w = width - 2 * padding;
        int h = height - 2 * padding;
        if (w > 0 && h > 0) {
            double dx = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
            double dy = mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude);
            double scale = Math.min(w / (dx * WORLD_SIZE), h / (dy * WORLD_SIZE));
            fitZoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
        }
        return new CameraPosition(center, fitZoom, current.tilt, current.bearing);
    }

    // 墨卡托投影下的纵坐标，0（北端）到 1（南端）
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
