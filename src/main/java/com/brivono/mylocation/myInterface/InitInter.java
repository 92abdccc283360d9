/*
 * Contract for a screen: set up its views, data and listeners, and expose its callback, context
 * and activity.
 */
package com.brivono.mylocation.myInterface;

import android.app.Activity;
import android.content.Context;

public interface InitInter {
    //初始化界面
    void initView();

    //初始化数据
    void initData();

    //初始化监听
    void initListener();

    DataCallBack getCallBack();

    Context getContext();

    Activity getActivity();
}
