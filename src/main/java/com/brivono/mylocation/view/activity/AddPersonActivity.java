/*
 * Screen for adding a person to care about by phone number. Submission checks in a fixed order:
 * the number must pass RegExpUtil.isPhone, the user must be logged in (otherwise
 * OneKeyLoginActivity opens), and the user must be a member (otherwise OpenVipDialog offers the
 * members centre). Only then is addFriend sent with request code 1, and its reply in dataBack
 * shows a notice that the invitation was sent.
 */
package com.brivono.mylocation.view.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.MyTextUtil;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.utils.RegExpUtil;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.dialog.NoticeDialog;
import com.brivono.mylocation.view.dialog.OpenVipDialog;

/**
 * 添加关心的人
 */
public class AddPersonActivity extends BaseActivity implements OpenVipDialog.DialogClickListener {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("添加关心的人");

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String phone=MyTextUtil.getValueByEditText(editPhone);
        // An invalid number stops here with a toast, before any login or membership check.
        if (!RegExpUtil.isPhone(phone)){
            showInfo("请输入正确的手机号");
            return;
        }
        if (PreferencesHelper.getInstance().isLogin()){
            if (isMember()){
                HttpCent.getInstance(getContext()).addFriend(phone,this,1);
            }else {
                OpenVipDialog vipDialog=new OpenVipDialog(getContext());
                vipDialog.setDialogClickListener(this);
                vipDialog.show();
            }

        }else {
            SkipUtil.getInstance(getContext()).startNewActivity(OneKeyLoginActivity.class);
        }

    }

    @Override
    public void dialogOpen() {
        SkipUtil.getInstance(getContext()).startNewActivity(MembersCenterActivity.class);
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        // Only code 1 is answered; the reply's content is not read, and the notice text is fixed.
        if (code==1){
            NoticeDialog dialog=new NoticeDialog(getContext());
            dialog.setTitle("已发送添加好友邀请");
            dialog.show();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_persion;
    }
}
