/*
 * Stand-in for the JPush push service: the service the app subclasses and registers so push runs in
 * its process. There is no push connection here, so it offers no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
