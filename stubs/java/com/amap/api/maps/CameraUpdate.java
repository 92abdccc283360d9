/*
 * Stand-in for the AMap map renderer: a change of the camera. The plain map view moves no camera,
 * so nothing of the change is kept.
 */
package com.amap.api.maps;

public class CameraUpdate {

    CameraUpdate() {
    }
}
