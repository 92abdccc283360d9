/*
 * Takes a phone number, prefilled from the DATA_ONE extra, and looks up that person's location.
 * Submit checks the number, shows a location dialog for one second, then either requests the
 * location under request code 1 for members or shows a VIP dialog whose open action leads to the
 * members centre. The server reply in dataBack is split by status: 0 opens the path screen with
 * the result, 1 and 2 show messages. The shared handler carries the delayed step and is emptied in
 * onDestroy.
 */
package com.brivono.mylocation.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTextUtil;
import com.brivono.mylocation.utils.RegExpUtil;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.dialog.LocationDialog;
import com.brivono.mylocation.view.dialog.OpenVipDialog;

public class SearchLocationActivity extends BaseActivity implements OpenVipDialog.DialogClickListener {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Built with the no-argument constructor, it uses the looper of the thread that creates the
     * activity, so posted tasks run on that thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.activity_search_location;
    }

    @Override
    public void initView() {
        setTitle("查找定位");
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, which leaves the field empty.
        editPhone.setText(getIntent().getStringExtra(Constants.DATA_ONE));
        HttpCent.getInstance(getContext()).recordUser(Constants.enter_add_friend);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            String phone = MyTextUtil.getValueByEditText(editPhone);
            // Both checks must pass; an empty or ill-formed number stops here with a message and
            // no request.
            if (phone.isEmpty() || !RegExpUtil.isPhone(phone)) {
                showInfo("请输入正确的正确的手机号");
                return;
            }
            HttpCent.getInstance(getContext()).recordUser(Constants.click_add_friend);
            LocationDialog dialog = new LocationDialog(getContext());
            dialog.show();
            // A one-second pause shows the location dialog before the check runs; onDestroy drops
            // the check when the screen goes first.
            handler.postDelayed(() -> {
                dialog.dismiss();
                // Membership is checked when the delayed task runs, one second after the tap, not
                // at tap time.
                if (isMember()) {
                    HttpCent.getInstance(getContext()).getPhoneLocation(phone, this, 1);
                } else {
                    OpenVipDialog openVipDialog = new OpenVipDialog(getContext());
                    openVipDialog.setDialogClickListener(this);
                    openVipDialog.show();
                }
            }, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, including a delayed check not
        // yet run.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void dialogOpen() {
        SkipUtil.getInstance(getContext()).startNewActivity(MembersCenterActivity.class);
        HttpCent.getInstance(getContext()).recordUser(Constants.click_Unlocking);
    }

    //路径
    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        // Only request code 1 is handled; a status other than 0, 1 or 2 does nothing.
        if (code == 1) {
            CarePersonBean p = MyGsonUtil.getBeanByJson(data, CarePersonBean.class);
            if (p.getStatus() == 0) {
                SkipUtil.getInstance(getContext()).startNewActivityWithOneData(MyPathActivity.class, p);
            } else if (p.getStatus() == 1) {
                showInfo("此号码尚未注册");
            } else if (p.getStatus() == 2) {
                showInfo("此号码尚不是你的好友，快邀请他加入吧");
            }
        }
    }

}
