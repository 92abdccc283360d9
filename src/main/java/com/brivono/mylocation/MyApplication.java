package com.brivono.mylocation;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

/**
 * Keeps the application context for the helpers and starts xUtils before any request is made.
 */
public class MyApplication extends Application {

    private static Context context;
    /**
     * 临时别名, set by HttpCent.linshizhuangtai and saved by MainActivity once the server accepts it.
     */
    public static String aliaStr;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext() returns a value from here on; before onCreate runs it returns
        // null.
        context = getApplicationContext();
        x.Ext.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
