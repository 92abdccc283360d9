/*
 * Shows the stored user's head image and name, and turns taps into two possible edits whose
 * results come back through onActivityResult. A chosen picture (REQUEST_ONE) is sent as the new
 * head with request code 1. A name returned by ChangeNicknameActivity (REQUEST_TWO) is sent with
 * code 2. Both answers make dataBack fetch the user again, and only that fetch updates what is
 * shown.
 */
package com.brivono.mylocation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.ImageUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.utils.SkipUtil;
import com.luck.picture.lib.PictureSelector;

import java.util.List;

/**
 * 设置: head image, nickname, about us and log out.
 */
public class SetupActivity extends BaseActivity {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    @Override
    protected int getLayout() {
        return R.layout.activity_setup;
    }

    @Override
    public void initView() {
        setTitle("设置");
    }

    @Override
    public void initData() {
        showUserInfo();
    }

    /**
     * Reads getUserInfo on every call, so calling it after saveUserInfo shows the newly stored
     * values.
     */
    private void showUserInfo() {
        ImageUtil.getInstance().loadCircle(getUserInfo().getHeadImgUrl(), imgHead, R.mipmap.ic_mine_head);
        tvNickName.setText(getUserInfo().getName());
    }

    @OnClick({R.id.ll_head, R.id.ll_nick_name, R.id.tv_about_us, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head://头像
                PictureSelector.create(getActivity()).openGallery(Constants.REQUEST_ONE);
                break;
            case R.id.ll_nick_name://昵称
                // The current name goes out under DATA_ONE, and onActivityResult reads the edited
                // name back under the same key.
                Intent intent = new Intent(getContext(), ChangeNicknameActivity.class);
                intent.putExtra(Constants.DATA_ONE, getUserInfo().getName());
                startActivityForResult(intent, Constants.REQUEST_TWO);
                break;
            case R.id.tv_about_us://关于我们
                SkipUtil.getInstance(getContext()).startNewActivity(AboutUsActivity.class);
                break;
            case R.id.tv_login_out://退出登录
                // PreferencesHelper.loginOut runs before the event is posted, so listeners react
                // only after it has returned.
                PreferencesHelper.getInstance().loginOut();
                new EventBusUtil<>().post(Constants.LOGIN_OUT_SUCCESS, true);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker or Back from the name
        // screen, changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constants.REQUEST_ONE:
                List<String> images = ImageUtil.getImageListByIntent(data);
                if (images != null) {
                    // Only the first chosen image path is sent.
                    HttpCent.getInstance(getContext()).editUserHead(images.get(0), this, 1);
                }
                break;
            case Constants.REQUEST_TWO:
                HttpCent.getInstance(getContext()).editUserName(data.getStringExtra(Constants.DATA_ONE), this, 2);
                break;
        }
    }

    /**
     * 1 and 2 are the two edits; either way the user is read again (3), saved, and REFRESH_USERINFO
     * tells the Mine tab to redraw.
     */
    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        switch (code) {
            case 1:
            case 2:
                // Fetching the user again, rather than patching the local copy, keeps the stored
                // user equal to the server's after either edit.
                HttpCent.getInstance(getContext()).getUserInfoById(this, 3);
                break;
            case 3:
                // Saving must come before showUserInfo, because showUserInfo reads the stored
                // user.
                saveUserInfo(MyGsonUtil.getBeanByJson(data, UserInfo.class));
                showUserInfo();
                new EventBusUtil<>().post(Constants.REFRESH_USERINFO, true);
                break;
        }
    }
}
