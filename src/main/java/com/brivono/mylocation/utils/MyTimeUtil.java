package com.brivono.mylocation.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyTimeUtil {

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getYYMMDDHHMML(long time) {
        // A new formatter per call; SimpleDateFormat is not thread-safe, so none is shared.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static String getCurrentYYMMDDHHMMSSL() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(getCurrentTimeMillis()));
    }

    //一天的毫秒数
    public static long getOneDayTimeMills() {
        // 24 × 60 × 60 × 1000 = 86,400,000; the 24L keeps the product in long.
        return 24L * 60 * 60 * 1000;
    }
}
