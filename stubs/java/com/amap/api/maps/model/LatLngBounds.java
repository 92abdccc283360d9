/*
 * Stand-in for the AMap map renderer: the box holding the positions given to its builder. The
 * plain map view moves no camera to it, so nothing of the box is kept.
 */
package com.amap.api.maps.model;

public class LatLngBounds {

    private LatLngBounds() {
    }

    public static class Builder {

        public Builder include(LatLng point) {
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds();
        }
    }
}
