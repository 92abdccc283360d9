/*
 * Replacement for ImmersionBar's BarHide (com.gyf.barlibrary): which bar ImmersionBar.hideBar hides.
 */
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR
}
