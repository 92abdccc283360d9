/*
 * Stand-in for the AMap location device. The device's position is the system property `location`
 * ("lat,lng,address"): once started, the client reads it on the main thread at once and again at
 * each interval until stopped, and hands each fix to its listener. With no property each fix
 * fails (error code 13, no position), as on a phone without GPS.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            // 先排下一次，监听里停止定位时也能撤掉
            handler.postDelayed(this, option.getInterval());
            AMapLocation location = readDevice();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    // 设备当前位置；没有属性时定位失败
    private static AMapLocation readDevice() {
        String value = System.getProperty("location");
        if (value == null || value.trim().isEmpty()) {
            return new AMapLocation(13);
        }
        String[] parts = value.split(",", 3);
        return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                parts.length > 2 ? parts[2].trim() : "");
    }
}
