/*
 * Stand-in for the AMap map renderer: a marker the map keeps, at a position that can move.
 */
package com.amap.api.maps.model;

public class Marker {

    private LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }
}
