/*
 * Stand-in for the AMap location device: receives the device's fixes.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
