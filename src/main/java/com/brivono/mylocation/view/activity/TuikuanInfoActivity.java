/*
 * Only sets the layout and the title; nothing is loaded.
 */
package com.brivono.mylocation.view.activity;

import com.brivono.mylocation.R;

/**
 * 退款详情: the refund application is being reviewed.
 */
public class TuikuanInfoActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_tuikuan_info;
    }

    @Override
    public void initView() {
        setTitle("退款详情");
    }

    @Override
    public void initData() {
    }
}
