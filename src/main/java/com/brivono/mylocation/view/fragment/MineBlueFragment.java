/*
 * Profile tab that shows either a logged-out placeholder or the stored user's avatar, name and
 * membership state, and routes taps to other screens. initView registers with EventBus and
 * onDestroy unregisters; in between, login, logout and refresh events redraw the tab through
 * judgeLogin or initUserInfo. Pull-to-refresh, enabled only while logged in, asks HttpCent for
 * user info (tag 1) and unread-message status (tag 2). Replies arrive in dataBack, and finishBack
 * ends the refresh animation. The tag-1 reply saves the user, redraws, and broadcasts
 * REFRESH_USERINFO.
 */
package com.brivono.mylocation.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.activity.AgreementActivity;
import com.brivono.mylocation.view.activity.ContactListActivity;
import com.brivono.mylocation.view.activity.KfServiceActivity;
import com.brivono.mylocation.view.activity.MembersCenterActivity;
import com.brivono.mylocation.view.activity.MessageActivity;
import com.brivono.mylocation.view.activity.MyPathActivity;
import com.brivono.mylocation.view.activity.OneKeyLoginActivity;
import com.brivono.mylocation.view.activity.OpinionBackActivity;
import com.brivono.mylocation.view.activity.PrivacyActivity;
import com.brivono.mylocation.view.activity.ProblemActivity;
import com.brivono.mylocation.view.activity.SetupActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineBlueFragment extends BaseFragment {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.img_vip_logo)
    ImageView imgVipLogo;
    @BindView(R.id.tv_dq_time)
    TextView tvDqTime;
    @BindView(R.id.img_open)
    ImageView imgOpen;
    @BindView(R.id.img_recharge)
    ImageView imgRecharge;
    @BindView(R.id.img_message_dot)
    ImageView imgDot;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_buy_yj_member)
    TextView tvyjMember;
    @BindView(R.id.ll_top_item)
    LinearLayout llTopItem;
    @BindView(R.id.tv_tq)
    TextView tvTq;

    @Override
    protected int getLayout() {
        return R.layout.fragment_blue_mine;
    }

    @Override
    public void initView() {
        // Registration has to happen before any login or refresh event that should reach this tab;
        // it is undone only in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Only pull-to-refresh is used; judgeLogin then decides whether even that is allowed.
        refreshLayout.setEnableLoadMore(false);
        setOnRefreshListener(refreshLayout);
        judgeLogin();
    }

    private void judgeLogin() {
        if (PreferencesHelper.getInstance().isLogin()) {
            // Refresh is allowed only when logged in, because refreshData fetches the current
            // user's info.
            refreshLayout.setEnableRefresh(true);
            initUserInfo();
        } else {
            refreshLayout.setEnableRefresh(false);
            ImageUtil.getInstance().loadCircle(R.mipmap.ic_mine_head, imgHead);
            tvNickName.setText("立即登录");
            imgVip.setVisibility(View.GONE);
            imgVipLogo.setVisibility(View.GONE);
            tvMemberType.setVisibility(View.VISIBLE);
            tvMemberType.setText("登录探索更多黑科技");
            tvDqTime.setText("开通后享受更多权利");
            imgOpen.setVisibility(View.VISIBLE);
            imgRecharge.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.img_set, R.id.img_recharge, R.id.tv_care_list, R.id.tv_contact_list, R.id.tv_mine_track,
            R.id.tv_jc, R.id.tv_qx, R.id.tv_share, R.id.tv_kf, R.id.img_open, R.id.tv_privacy, R.id.tv_opinion,
            R.id.img_message, R.id.ll_login, R.id.tv_buy_yj_member, R.id.img_buy, R.id.tv_agreement})
    @Override
    public void onClick(View view) {
        // The first two switches handle entries that need login; the third switch always runs
        // afterwards, so help, agreement, privacy, share and permission entries work in both
        // states.
        if (PreferencesHelper.getInstance().isLogin()) {
            switch (view.getId()) {
                case R.id.img_buy:
                case R.id.img_open:
                case R.id.img_recharge:
                case R.id.tv_buy_yj_member:
                    SkipUtil.getInstance(getMContext()).startNewActivity(MembersCenterActivity.class);
                    // Purchase taps both open the members center and report the click to the
                    // server under click_Unlocking_at_mine.
                    HttpCent.getInstance(getMContext()).recordUser(Constants.click_Unlocking_at_mine);
                    break;
                case R.id.img_message:
                    SkipUtil.getInstance(getMContext()).startNewActivity(MessageActivity.class);
                    break;
                case R.id.img_set:
                    SkipUtil.getInstance(getMContext()).startNewActivity(SetupActivity.class);
                    break;
                case R.id.tv_contact_list:
                    SkipUtil.getInstance(getMContext()).startNewActivity(ContactListActivity.class);
                    break;
                case R.id.tv_mine_track:
                    SkipUtil.getInstance(getMContext()).startNewActivity(MyPathActivity.class);
                    break;
                case R.id.tv_opinion:
                    SkipUtil.getInstance(getMContext()).startNewActivity(OpinionBackActivity.class);
                    break;
            }
        } else {
            switch (view.getId()) {
                case R.id.img_buy:
                case R.id.img_open:
                case R.id.img_recharge:
                case R.id.tv_buy_yj_member:
                    // There is no break here: a logged-out purchase tap reports the click, then
                    // falls through and opens the login screen like the other login-only entries.
                    HttpCent.getInstance(getMContext()).recordUser(Constants.click_Unlocking_at_mine);
                case R.id.img_message:
                case R.id.tv_mine_track:
                case R.id.tv_contact_list:
                case R.id.img_set:
                case R.id.tv_opinion:
                case R.id.ll_login:
                    SkipUtil.getInstance(getMContext()).startNewActivity(OneKeyLoginActivity.class);
                    break;
            }
        }
        // Ids handled here appear in neither switch above, so each tap triggers at most one
        // navigation.
        switch (view.getId()) {
            case R.id.tv_kf:
                SkipUtil.getInstance(getMContext()).startNewActivity(KfServiceActivity.class);
                break;
            case R.id.tv_jc:
                SkipUtil.getInstance(getMContext()).startNewActivity(ProblemActivity.class);
                break;
            case R.id.tv_agreement:
                SkipUtil.getInstance(getMContext()).startNewActivity(AgreementActivity.class);
                break;
            case R.id.tv_privacy:
                SkipUtil.getInstance(getMContext()).startNewActivity(PrivacyActivity.class);
                break;
            case R.id.tv_share:
                MyTools.share();
                break;
            case R.id.tv_qx:
                gotoAppDetailsSettings();
                break;
        }
    }

    /**
     * Runs on the main thread because it updates views; LOGIN_SUCCESS and LOGIN_OUT_SUCCESS redraw
     * the login state, REFRESH_USERINFO the profile, REFRESH_HOME_MESSAGE the message dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            case Constants.LOGIN_SUCCESS:
            case Constants.LOGIN_OUT_SUCCESS:
                judgeLogin();
                break;
            case Constants.REFRESH_USERINFO:
                initUserInfo();
                break;
            case Constants.REFRESH_HOME_MESSAGE:
                // This only re-queries the server; the dot changes later, when the tag-2 reply
                // reaches dataBack.
                HttpCent.getInstance(getMContext()).isHaveMessage(this, 2);
                break;
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshData();
    }

    private void refreshData() {
        // These tags are the values dataBack switches on: 1 for the user profile and 2 for the
        // message flag.
        HttpCent.getInstance(getMContext()).getUserInfoById(this, 1);
        HttpCent.getInstance(getMContext()).isHaveMessage(this, 2);
    }

    @Override
    public void dataBack(Object object, int tag) {
        super.dataBack(object, tag);
        switch (tag) {
            case 1:
                // The user is saved first and then drawn by initUserInfo, which reads through
                // getUserInfo. Because this fragment also receives the REFRESH_USERINFO post
                // below, the profile is drawn a second time.
                saveUserInfo(MyGsonUtil.getBeanByJson(object, UserInfo.class));
                initUserInfo();
                // Posts REFRESH_USERINFO so other screens update, and this fragment receives it
                // too.
                new EventBusUtil<>().post(Constants.REFRESH_USERINFO, true);
                break;
            case 2:
                // The reply is cast to String. parseBoolean gives true only for "true" in any
                // letter case, so "false", any other text, or null hides the dot; a non-String
                // reply would throw on the cast.
                boolean haveMessage = Boolean.parseBoolean((String) object);
                if (haveMessage) {
                    imgDot.setVisibility(View.VISIBLE);
                } else {
                    imgDot.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the pull-to-refresh animation after a request finishes, so the spinner does not
        // stay on.
        setRefreshComplete(refreshLayout);
    }

    /**
     * An isMember value of 1 counts as member: both VIP icons and the recharge button are shown,
     * the member-type label is hidden, and the expiry line reads the label plus getMemberEndTime.
     * Any other value shows the open button and the default line; only 0 fills the member-type
     * label, so for example a value of 2 leaves it visible but empty.
     */
    public void initUserInfo() {
        ImageUtil.getInstance().loadCircle(getUserInfo().getHeadImgUrl(), imgHead, R.mipmap.ic_mine_head);
        tvNickName.setText(getUserInfo().getName());
        imgVip.setVisibility(getUserInfo().getIsMember() == 1 ? View.VISIBLE : View.GONE);
        imgVipLogo.setVisibility(getUserInfo().getIsMember() == 1 ? View.VISIBLE : View.GONE);
        tvMemberType.setVisibility(getUserInfo().getIsMember() == 1 ? View.GONE : View.VISIBLE);
        tvMemberType.setText(getUserInfo().getIsMember() == 0 ? "普通会员" : "");
        tvDqTime.setText(getUserInfo().getIsMember() == 1 ? "到期时间：" + getUserInfo().getMemberEndTime() : "开通后享受更多权利");
        imgOpen.setVisibility(getUserInfo().getIsMember() == 1 ? View.GONE : View.VISIBLE);
        imgRecharge.setVisibility(getUserInfo().getIsMember() == 1 ? View.VISIBLE : View.GONE);
    }


    /**
     * 跳转到设置页面
     */
    private void gotoAppDetailsSettings() {
        // The package URI makes this open the system app-details page for this app, where
        // permissions can be changed. Because the activity starts it, any result for request code
        // 1 goes to the activity's onActivityResult, not to this fragment's.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getMActivity().getPackageName(), null));
        getMActivity().startActivityForResult(intent, 1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, events posted later no longer reach this fragment or its views.
        EventBus.getDefault().unregister(this);
    }

}
