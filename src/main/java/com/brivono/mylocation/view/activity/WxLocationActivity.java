package com.brivono.mylocation.view.activity;

/**
 * 微信号定位: the phone lookup screen for a WeChat id; it binds through PhoneLocationActivity's
 * binding.
 */
public class WxLocationActivity extends PhoneLocationActivity {

    /**
     * Only the find status and the title differ from PhoneLocationActivity.
     */
    @Override
    protected int getFindStatus() {
        return 2;
    }

    @Override
    protected String getTitleName() {
        return "微信号定位";
    }
}
