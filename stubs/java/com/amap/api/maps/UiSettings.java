/*
 * Stand-in for the AMap map renderer's UI settings: the plain map view shows no controls, so the
 * switches have nothing to show or hide.
 */
package com.amap.api.maps;

public class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
