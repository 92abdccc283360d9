/*
 * Shows a login choice screen whose clicks open the agreement or privacy pages, switch to
 * code-based login, or start one-tap login through the JVerification SDK. The one-tap path first
 * installs a custom style for the SDK's auth page, then asks for a token with a 10-second timeout.
 * On success the token goes to the server under request code 1; the reply arrives in dataBack,
 * which stores the user, posts LOGIN_SUCCESS, opens the main screen and closes this one. Any other
 * SDK result sends the user to the code login screen instead.
 */
package com.brivono.mylocation.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.Debug;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.ImmersionBarUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.SkipUtil;

public class OneKeyLoginActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_onekey_login)
    TextView tvOnekeyLogin;
    @BindView(R.id.tv_login_by_code)
    TextView tvLoginByCode;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    @Override
    protected int getLayout() {
        return R.layout.activity_one_key_login;
    }


    /**
     * Hides the base title bar, turns off fitting to system windows and makes the status bar
     * transparent for this full-bleed layout.
     */
    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
    }

    @Override
    public void initData() {

    }


    /**
     * Only these four ids are wired to this method; an id outside the switch would do nothing.
     */
    @OnClick({R.id.tv_agreement, R.id.tv_login_by_code, R.id.tv_onekey_login, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                SkipUtil.getInstance(getContext()).startNewActivity(AgreementActivity.class);
                break;
            case R.id.tv_login_by_code:
                SkipUtil.getInstance(getContext()).startNewActivity(LoginActivity.class);
                break;
            case R.id.tv_onekey_login:
                oneKeyLogin();
                break;
            case R.id.tv_privacy:
                SkipUtil.getInstance(getContext()).startNewActivity(PrivacyActivity.class);
                break;
        }
    }

    //一键登录
    private void oneKeyLogin() {
        // The UI config is set before loginAuth is called, so the auth page opened by that call
        // uses it.
        customUIStyle();
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        // 10 * 1000 gives 10000 ms, a 10-second limit for the SDK to return a result.
        settings.setTimeout(10 * 1000);
        // Every auth page event is ignored; results are handled only in the VerifyListener below.
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
            }
        });
        JVerificationInterface.loginAuth(getContext(), settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // 6000 is the only code treated as success; content then carries the token, and
                // request code 1 is what dataBack matches to handle the server's reply.
                if (code == 6000) {
                    HttpCent.getInstance(getContext()).loginByToken(content, OneKeyLoginActivity.this, 1);
                    // Logs a click_login event; this runs right after the token request is
                    // started, without waiting for its reply.
                    HttpCent.getInstance(getContext()).recordUser(Constants.click_login);
                } else {
                    // Every other code, whatever its cause, is logged and falls back to code-based
                    // login.
                    Debug.logI("极光认证", "获取token失败");
                    SkipUtil.getInstance(getContext()).startNewActivity(LoginActivity.class);
                }
            }
        });

    }

    //自定义授权登录页样式
    private void customUIStyle() {
        // Vertical offsets rise from logo 50 through number field 170 and slogan 230 to login
        // button 254, so the page stacks in that order; colors such as 0xff333333 are ARGB with
        // full alpha.
        JVerifyUIConfig portConfig = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath("main_bg")//设置背景图片

                .setNavColor(getResources().getColor(R.color.theme_color))
                .setNavText("登录")
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgPath("umcsdk_return_bg")

                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoHidden(false)


                .setNumberColor(0xff333333)

                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("qx_login_bg")
                .setAppPrivacyOne("《用户协议》", BaseApi.AGREEMENT_URL)
                .setAppPrivacyTwo("《隐私协议》", BaseApi.PRIVACY_URL)
                .setAppPrivacyColor(0xff666666, getResources().getColor(R.color.theme_color))

                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(0xff999999)
                .setLogoOffsetY(50)
                .setLogoImgPath("logo_cm")
                .setNumFieldOffsetY(170)
                .setSloganOffsetY(230)
                .setLogBtnOffsetY(254)
                .setNumberSize(18)
                .setPrivacyState(true)
                .setNavTransparent(false)
                .setPrivacyOffsetY(30)
                .build();

        //设置自定义竖屏样式
        JVerificationInterface.setCustomUIWithConfig(portConfig);

    }

    /**
     * Only request code 1, the loginByToken reply, is handled here; super still sees every
     * callback first.
     */
    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        if (code == 1) {
            UserInfo u = MyGsonUtil.getBeanByJson(data, UserInfo.class);
            // The user info is saved before LOGIN_SUCCESS goes out, so listeners can read the
            // stored login.
            saveUserInfo(u);
            new EventBusUtil<>().post(Constants.LOGIN_SUCCESS, true);
            // MainActivity is opened with the "login" extra, then finish removes this screen so
            // back does not return to it.
            SkipUtil.getInstance(getContext()).startNewActivityWithOneData(MainActivity.class, "login");
            finish();
        }
    }
}
