/*
 * Hides the title bar and the system bars in initView and leaves initData empty, since the screen
 * loads nothing. Its one tap target only finishes the activity.
 */
package com.brivono.mylocation.view.activity;

import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.utils.ImmersionBarUtil;

/**
 * 模拟来电: a full-screen incoming call; hanging up closes it.
 */
public class SimulateCallActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_simulate_call;
    }

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.hideBar(getActivity());
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_hang_up})
    public void onViewClicked() {
        finish();
    }
}
