/*
 * Membership purchase popup that uses the base popup's layout handling and dimming; its init hooks
 * are empty and its clicks reach onViewClicked through the ButterKnife binding.
 */
package com.brivono.mylocation.view.pupupWindow;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.myInterface.DataCallBack;

public class BuyMemberPopupWindow extends BasePopupWindow {


    public BuyMemberPopupWindow(Activity activity) {
        super(activity);
    }


    @Override
    protected int getLayout() {
        return R.layout.popupwindow_buy_member_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public DataCallBack getCallBack() {
        return null;
    }


    @OnClick({R.id.img_delete, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // Dismissing runs the base onDismiss, which sets the activity window back to full
                // opacity.
                dismiss();
                break;
            case R.id.tv_buy:
                break;
        }
    }
}
