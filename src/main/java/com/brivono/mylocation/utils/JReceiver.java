/*
 * A JPush message receiver subclass with no overrides, so every callback keeps
 * JPushMessageReceiver's default behaviour.
 */
package com.brivono.mylocation.utils;

import cn.jpush.android.service.JPushMessageReceiver;

public class JReceiver extends JPushMessageReceiver {
}
