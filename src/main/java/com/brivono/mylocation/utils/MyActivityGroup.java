package com.brivono.mylocation.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the opened activities so the app can be left from one place.
 */
public class MyActivityGroup {

    // Weak references, so a finished activity is not held here.
    private static List<WeakReference<Activity>> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(new WeakReference<>(activity));
    }

    public static void exitApp() {
        // Cleared references and activities already finishing are skipped, so each live one is
        // finished once.
        for (WeakReference<Activity> reference : activityList) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied after the loop, so a second exit finds nothing left.
        activityList.clear();
    }
}
