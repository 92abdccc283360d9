package com.brivono.mylocation.view.activity;

import com.brivono.mylocation.R;
import com.brivono.mylocation.utils.MyActivityGroup;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.dialog.PrivacyDialog;

/**
 * 启动页: until the guide has been seen the privacy dialog decides where to go; after that the
 * main screen opens at once.
 */
public class SplashActivity extends BaseActivity implements PrivacyDialog.DialogClickListener {

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        if (PreferencesHelper.getInstance().isFirstGuide()) {
            SkipUtil.getInstance(getContext()).startNewActivity(MainActivity.class);
            // Finishing means pressing back from MainActivity does not return to the splash.
            finish();
        } else {
            PrivacyDialog privacyDialog = new PrivacyDialog(getContext());
            // Only its buttons close it, so the splash screen is never left without a choice.
            privacyDialog.setCancelable(false);
            privacyDialog.setDialogClickListener(this);
            privacyDialog.show();
        }
    }

    @Override
    public void agree() {
        SkipUtil.getInstance(getContext()).startNewActivity(GuidePagerActivity.class);
        // Finishing means pressing back from the guide does not return to the splash.
        finish();
    }

    @Override
    public void refuse() {
        // Refusing leaves the app altogether, not just this screen.
        MyActivityGroup.exitApp();
    }

    /**
     * The dialog stays up, so the user comes back to it after reading the policy.
     */
    @Override
    public void goPrivacy() {
        SkipUtil.getInstance(getContext()).startNewActivity(PrivacyActivity.class);
    }
}
