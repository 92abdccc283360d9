package com.brivono.mylocation.utils;

import android.util.Log;

public class Debug {

    /**
     * Writes at info level each time it is called, with no filter of its own.
     */
    public static void logI(String tag, String msg) {
        Log.i(tag, msg);
    }
}
