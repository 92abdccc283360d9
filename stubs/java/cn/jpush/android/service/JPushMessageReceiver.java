/*
 * Stand-in for the JPush push service: the receiver the app subclasses and registers for push
 * messages. No push arrives here, so it does nothing with what it receives.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
