/*
 * Thin wrappers over ImmersionBar that each start a chain with ImmersionBar.with(activity) and
 * apply it with init(). Together they set the status bar colour, icon darkness, transparency,
 * hiding and keyboard handling for one activity. destroy releases that activity's bar state
 * instead of applying settings.
 */
package com.brivono.mylocation.utils;

import android.app.Activity;
import android.support.annotation.ColorInt;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

public class ImmersionBarUtil {

    public static void setBarColor(Activity activity, @ColorInt int color) {
        ImmersionBar.with(activity)
                .statusBarColor(color)
                .init();
    }

    public static void setBarColorAndDarkTextColor(Activity activity, @ColorInt int color, boolean isDarkFont) {
        ImmersionBar.with(activity)
                .statusBarColor(color)
                .statusBarDarkFont(isDarkFont)
                .init();
    }

    public static void setTransparentStatusBar(Activity activity) {
        // fitsSystemWindows(false) lets content draw under the transparent bar, so layouts must
        // leave their own top space where they need it.
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
    }

    public static void setFullScreen(Activity activity) {
        // fitsSystemWindows(true) keeps content out of the bar area even with the status bar
        // hidden, whereas hideBar below passes false and lets content fill that area.
        ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    public static void keyboardEnable(Activity activity, boolean keyboardEnable) {
        // Turns ImmersionBar's own handling of soft-keyboard resizing on or off for this activity.
        ImmersionBar.with(activity).keyboardEnable(keyboardEnable).init();
    }

    public static void setDarkTextColor(Activity activity, boolean isDarkFont) {
        // true asks for dark status bar icons and text, which suit a light bar colour.
        ImmersionBar.with(activity)
                .statusBarDarkFont(isDarkFont)
                .init();

    }

    public static void destroy(Activity activity) {
        ImmersionBar.with(activity).destroy();
    }

    public static void hideBar(Activity activity) {
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }
}
