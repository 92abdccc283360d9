/*
 * Extends JCommonService with nothing added, giving the app its own service class that runs
 * JPush's default behaviour.
 */
package com.brivono.mylocation.utils;

import cn.jpush.android.service.JCommonService;

public class JService extends JCommonService {
}
