/*
 * Screen for the list of cared-for friends; it only sets the title bar text, and nothing else is
 * loaded or bound in code.
 */
package com.brivono.mylocation.view.activity;

import com.brivono.mylocation.R;

/**
 * 关心的人
 */
public class CareFriendActivity extends BaseActivity {


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        setTitle("关心的人");

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_care_friend;
    }
}
