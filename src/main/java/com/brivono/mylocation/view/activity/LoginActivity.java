/*
 * Handles sign-in with a phone number and an SMS code. The send-code button checks the number and
 * requests a code. The login button checks the number, the code and the agreement checkbox before
 * it calls login. Each request carries a request code (1 for the SMS code, 2 for login), and the
 * reply comes back through dataBack, which either starts the button countdown or saves the user
 * and opens MainActivity. The extra stored in from decides whether closing or going back also
 * opens another screen.
 */
package com.brivono.mylocation.view.activity;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.ImmersionBarUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTextUtil;
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.utils.RegExpUtil;
import com.brivono.mylocation.utils.SkipUtil;

/**
 * Description: 登录界面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.cb_agree)
    CheckBox cbPrivacy;

    /**
     * Built in initData around tvSendCode and started only in dataBack case 1, so the countdown
     * begins once the server confirms the send, not on the tap itself.
     */
    private CountDownTimer countTimer;
    /**
     * Read from the DATA_ONE intent extra; only the value "Guide" changes where closing or
     * going back leads.
     */
    private String from;//数据来源

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        //把标题栏隐藏
        hideTitleBar();
        //沉侵式状态栏及上面字体颜色
        ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);

    }

    /**
     * Logging enter_login_page runs once per activity creation, before any button is pressed.
     */
    @Override
    public void initData() {
        //透传界面数据
        from = getIntent().getStringExtra(Constants.DATA_ONE);
        //验证码按钮倒计时
        countTimer = MyTools.getTimeCount(tvSendCode);
        //发送用户行为
        HttpCent.getInstance(getContext()).recordUser(Constants.enter_login_page);


    }

    @Override
    @OnClick({R.id.img_finish, R.id.tv_agreement, R.id.tv_login, R.id.tv_privacy, R.id.tv_send_code})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing from the guide flow opens SplashActivity before this screen finishes; from
            // any other source it only finishes.
            case R.id.img_finish://关闭
                if ("Guide".equals(from)) {
                    SkipUtil.getInstance(getContext()).startNewActivity(SplashActivity.class);
                }
                finish();
                break;
            case R.id.tv_agreement://跳转服务条款
                SkipUtil.getInstance(getContext()).startNewActivity(AgreementActivity.class);
                break;
            case R.id.tv_login://登录
                //获取输入的手机号码
                String phone = MyTextUtil.getValueByEditText(editPhone);
                //获取输入的验证码
                String code = MyTextUtil.getValueByEditText(editCode);
                //判断手机号码合法性
                if (phone.isEmpty() || !RegExpUtil.isPhone(phone)) {
                    // Reached when the number is empty or RegExpUtil.isPhone rejects it; returning
                    // here skips the code and agreement checks, so only one message shows per tap
                    // and no request or record is sent.
                    showInfo("请输入正确的手机号");
                    return;
                }
                //判断验证码
                if (code.isEmpty()) {
                    showInfo("请输入验证码");
                    return;
                }
                //判断是否同意了隐私政策
                if (!cbPrivacy.isChecked()) {
                    // The agreement is checked last, so a valid number and code with the box
                    // unchecked still stops here before any network call.
                    showInfo("请同意用户协议及隐私政策");
                    return;
                }
                //调用登录接口
                HttpCent.getInstance(getContext()).login(phone, code, this, 2);
                //发送用户行为
                HttpCent.getInstance(getContext()).recordUser(Constants.click_login);

                // By this point the login request (request code 2) and the click_login record have
                // both gone out; the record does not wait for the login result.
                break;
            case R.id.tv_privacy://跳转隐私政策
                SkipUtil.getInstance(getContext()).startNewActivity(PrivacyActivity.class);
                break;
            // Only the phone number is checked before requesting a code; the agreement box is not
            // required at this step.
            case R.id.tv_send_code://发送验证码
                //获取输入的手机号码
                String mobile = MyTextUtil.getValueByEditText(editPhone);
                //判断手机号码合法性
                if (mobile.isEmpty() || !RegExpUtil.isPhone(mobile)) {
                    showInfo("请输入正确的手机号");
                    return;
                }
                //调用发送短信验证码接口
                HttpCent.getInstance(getContext()).getSmsCode(mobile, this, 1);
                //发送用户行为
                HttpCent.getInstance(getContext()).recordUser(Constants.click_requestlogin_code);

                break;
        }
    }

    /**
     * requestCode matches the last argument passed to HttpCent in onClick: 1 from getSmsCode and 2
     * from login. The superclass runs first, and any other code is ignored here.
     */
    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1://发送验证码成功
                showInfo("发送成功，请注意查收");
                //开启验证码按钮倒计时
                countTimer.start();

                break;
            // The user is parsed and saved, and LOGIN_SUCCESS is posted with true before
            // navigation, so subscribers hear of the login while this screen is still open.
            case 2://登录成功
                //获取登录用户信息
                UserInfo userInfo = MyGsonUtil.getBeanByJson(data, UserInfo.class);
                //保存数据
                saveUserInfo(userInfo);
                //发送给其他界面登录成功的消息
                new EventBusUtil<>().post(Constants.LOGIN_SUCCESS, true);
                // Both branches start MainActivity with the extra "login". MainActivity checks
                // that extra when LOCATION_SUCCESS arrives, so it can tell that it was opened from
                // here.
                if ("Guide".equals(from)) {
                    //跳转到MainActivity
                    SkipUtil.getInstance(getContext()).startNewActivityWithOneData(MainActivity.class, "login");
                } else {
                    //跳转到MainActivity
                    SkipUtil.getInstance(getContext()).startNewActivityWithOneData(MainActivity.class, "login");

                }
                // Finishing removes the login screen, so back from MainActivity does not return to
                // it.
                finish();
                break;
        }

    }

    /**
     * Back is consumed by returning true, so the default back handling never runs. From the guide
     * flow, back opens MainActivity, while the close button opens SplashActivity. Every other key
     * goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("Guide".equals(from)) {
                SkipUtil.getInstance(getContext()).startNewActivity(MainActivity.class);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
