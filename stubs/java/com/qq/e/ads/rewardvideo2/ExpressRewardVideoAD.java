/*
 * Stand-in for the GDT (Tencent) reward-video ad, which needs an ad network. Loading succeeds
 * (onAdLoaded, then onVideoCached); the ad is valid until shown and SHOWED after; showing plays an
 * ad that ends at once (onShow, onExpose, onVideoComplete, onReward, onClose). With the system
 * property `ad.closeEarly` set to true the user closes it before the end (onShow, onExpose,
 * onClose). Callbacks come on the main thread, and none after destroy.
 */
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;

public class ExpressRewardVideoAD {

    private final ExpressRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoAdValidity validity = VideoAdValidity.NONE_CACHE;

    public ExpressRewardVideoAD(Activity activity, String posId, ExpressRewardVideoAdListener listener) {
        // posId and activity are ignored here. The GDT SDK uses posId to choose the ad placement.
        this.listener = listener;
    }

    // 广告没有声音
    public void setVolumeOn(boolean volumeOn) {
    }

    public void loadAD() {
        handler.post(listener::onAdLoaded);
        handler.post(() -> {
            validity = VideoAdValidity.VALID;
            listener.onVideoCached();
        });
    }

    public VideoAdValidity checkValidity() {
        return validity;
    }

    public void showAD(Activity activity) {
        validity = VideoAdValidity.SHOWED;
        handler.post(() -> {
            listener.onShow();
            listener.onExpose();
            if (!Boolean.getBoolean("ad.closeEarly")) {
                listener.onVideoComplete();
                listener.onReward(new HashMap<>());
            }
            listener.onClose();
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
