/*
 * Stand-in for the AMap map renderer: an icon or texture for the map. The plain map view draws no
 * images, so nothing of the image is kept.
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
