/*
 * Stand-in for the AMap map renderer: where the map's camera looks. The plain map view moves no
 * camera, so nothing of the position is kept.
 */
package com.amap.api.maps.model;

public class CameraPosition {

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
    }
}
