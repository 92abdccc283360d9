/*
 * Drives the account screen: a header that shows either a login prompt or the stored user's
 * avatar, name and membership state, a set of menu entries, and a refund entry gated by a rewarded
 * video ad. initView registers with EventBus and onDestroy unregisters. initData, pull-to-refresh
 * and onResume call refreshData, whose two HttpCent requests come back through dataBack tagged 1
 * (user info) and 2 (unread-message flag). Clicks go through onClick, where login state decides
 * whether an entry opens its page or the one-key login page. The refund ad, once onReward or
 * onVideoComplete has fired, makes closing it request task status (tag 3), whose reply picks the
 * refund page, its details page or a failure dialog.
 */
package com.brivono.mylocation.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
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
import com.brivono.mylocation.view.activity.CareListActivity;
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
import com.brivono.mylocation.view.activity.TuikuanInfoActivity;
import com.brivono.mylocation.view.activity.TuikuanShenqingActivity;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 我的
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.img_vip_logo)
    ImageView imgVipLogo;
    @BindView(R.id.tv_tq)
    TextView tvTq;
    @BindView(R.id.tv_dq_time)
    TextView tvDqTime;
    @BindView(R.id.img_recharge)
    ImageView imgRecharge;
    @BindView(R.id.img_open)
    ImageView imgOpen;
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Unread-message dot, shown or hidden only by the reply to request tag 2.
     */
    @BindView(R.id.img_message_dot)
    ImageView imgDot;
    /**
     * Membership row, hidden entirely on the free channel; otherwise only its gravity is reset in
     * initUserInfo.
     */
    @BindView(R.id.rl_member_item)
    RelativeLayout rlMemberItem;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without this the event subscriber never
        // receives login or refresh events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        //设置 是否启用加载更多
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh ends up in onRefresh below, which reissues both requests of refreshData.
        setOnRefreshListener(refreshLayout);

        // The header is set from login state before any network reply arrives; when logged out no
        // request is sent and the login prompt set by judgeLogin stays in place.
        judgeLogin();
        if (PreferencesHelper.getInstance().isLogin()) {
            refreshData();
        }

    }

    /**
     * Sets the header for the current login state and is rerun on LOGIN_SUCCESS and
     * LOGIN_OUT_SUCCESS. Logged in, it enables pull-to-refresh and fills the header from the
     * stored user. Logged out, it disables refresh and shows the default avatar, the login prompt
     * texts and the open button, with the renew button hidden.
     */
    private void judgeLogin() {
        if (PreferencesHelper.getInstance().isLogin()) {
            refreshLayout.setEnableRefresh(true);
            initUserInfo();
        } else {
            //设置 是否启用下拉刷新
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

    /**
     * Dispatches in three stages: the first switch opens member pages when logged in, the second
     * sends the same ids plus ll_login to the login page when logged out, and the last handles
     * entries available either way. No id in the last switch appears in the first two, so one
     * click starts at most one action.
     */
    @OnClick({R.id.img_set, R.id.img_recharge, R.id.tv_care_list,
            R.id.tv_contact_list, R.id.tv_mine_track, R.id.tv_jc, R.id.tv_qx, R.id.tv_share,
            R.id.tv_kf, R.id.img_open, R.id.tv_privacy, R.id.tv_opinion, R.id.tv_tuikuan,R.id.img_message,
            R.id.ll_login, R.id.tv_agreement})
    @Override
    public void onClick(View v) {
        if (PreferencesHelper.getInstance().isLogin()) {
            switch (v.getId()) {
                case R.id.img_set://设置
                    SkipUtil.getInstance(getMContext()).startNewActivity(SetupActivity.class);
                    break;
                case R.id.img_recharge://立即续费
                case R.id.img_open://立即开通
                    SkipUtil.getInstance(getMContext()).startNewActivity(MembersCenterActivity.class);
                    break;
                case R.id.tv_care_list://关心的人
                    SkipUtil.getInstance(getMContext()).startNewActivity(CareListActivity.class);
                    break;
                case R.id.tv_contact_list://紧急联系人
                    SkipUtil.getInstance(getMContext()).startNewActivity(ContactListActivity.class);
                    break;
                case R.id.tv_mine_track://我的轨迹
                    SkipUtil.getInstance(getMContext()).startNewActivity(MyPathActivity.class);
                    break;
                case R.id.tv_opinion://意见反馈
                    SkipUtil.getInstance(getMContext()).startNewActivity(OpinionBackActivity.class);
                    break;
                case R.id.tv_tuikuan://退款申请
                    // A wait dialog covers the load. initAdManager must run first because it
                    // replaces mExpressRewardVideoAD, which the next two calls then mute and load;
                    // the listener shows the ad once its video is cached.
                    WaitDialog.show((AppCompatActivity) getContext(), "即将开始播放广告！", TipDialog.TYPE.SUCCESS);
                    //广点通
                    initAdManager("YOUR_AD_POS_ID");
                    mExpressRewardVideoAD.setVolumeOn(false);
                    mExpressRewardVideoAD.loadAD();
                    break;
                case R.id.img_message://消息
                    SkipUtil.getInstance(getMContext()).startNewActivity(MessageActivity.class);
                    break;
                default:
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.img_set://设置
                case R.id.img_recharge://立即续费
                case R.id.img_open://立即开通
                case R.id.tv_care_list://关心的人
                case R.id.tv_contact_list://紧急联系人
                case R.id.tv_mine_track://我的轨迹
                case R.id.tv_opinion://意见反馈
                case R.id.img_message://消息
                case R.id.tv_tuikuan://退款申请
                case R.id.ll_login://登录
                    SkipUtil.getInstance(getMContext()).startNewActivity(OneKeyLoginActivity.class);
                    break;
                default:
                    break;
            }
        }

        // These entries work whether or not the user is logged in.
        switch (v.getId()) {
            case R.id.tv_share://分享
                MyTools.share();
                break;
            case R.id.tv_qx://权限设置
                gotoAppDetailsSettings();
                break;
            case R.id.tv_jc://使用教程
                SkipUtil.getInstance(getMContext()).startNewActivity(ProblemActivity.class);
                break;
            case R.id.tv_kf://客服
                SkipUtil.getInstance(getMContext()).startNewActivity(KfServiceActivity.class);
                break;
            case R.id.tv_privacy://隐私政策
                SkipUtil.getInstance(getMContext()).startNewActivity(PrivacyActivity.class);
                break;
            case R.id.tv_agreement://服务协议
                SkipUtil.getInstance(getMContext()).startNewActivity(AgreementActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Runs on the main thread because every branch touches views. REFRESH_USERINFO re-reads the
     * stored user, REFRESH_HOME_MESSAGE re-checks unread messages, and
     * LOGIN_SUCCESS/LOGIN_OUT_SUCCESS redo the whole login-dependent header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message event) {
        switch (event.getType()) {
            case Constants.REFRESH_USERINFO:
                initUserInfo();
                break;
            case Constants.REFRESH_HOME_MESSAGE://消息红点
                HttpCent.getInstance(getMContext()).isHaveMessage(this, 2);
                break;
            case Constants.LOGIN_SUCCESS:
            case Constants.LOGIN_OUT_SUCCESS:

                judgeLogin();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads user info and the message flag; the refresh indicator is cleared in finishBack.
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the header and message dot each time the fragment returns to the foreground,
        // but only while logged in.
        if (PreferencesHelper.getInstance().isLogin()) {
            refreshData();
        }
    }


    /**
     * The request tags 1 and 2 are how dataBack tells the replies apart, so they must match its
     * cases; tag 3 belongs to the ad task-status request.
     */
    private void refreshData() {
        HttpCent.getInstance(getMContext()).getUserInfoById(this, 1);
        HttpCent.getInstance(getMContext()).isHaveMessage(this, 2);
    }

    @Override
    public void dataBack(Object o, int requestType) {
        super.dataBack(o, requestType);
        switch (requestType) {
            case 3:
                try {
                    // Quotes are stripped so a JSON string reply matches: for example "\"2\""
                    // becomes "2" and opens the failure dialog, while "1" and "3" open the refund
                    // application and refund details pages. Any other value does nothing, and a
                    // null reply throws from toString and lands in the catch.
                    String str = o.toString().replaceAll("\"", "");
                    switch (str) {
                        case "1":
                            SkipUtil.getInstance(getMContext()).startNewActivity(TuikuanShenqingActivity.class);
                            break;

                        case "2":
                            renwuFail();
                            break;
                        case "3":
                            SkipUtil.getInstance(getMContext()).startNewActivity(TuikuanInfoActivity.class);
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                // parseBoolean is true only for "true" in any letter case; every other string, and
                // null, hides the dot.
                boolean haveMessage = Boolean.parseBoolean((String) o);
                if (haveMessage) {

                    imgDot.setVisibility(View.VISIBLE);
                } else {
                    imgDot.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Order matters: the user is saved first, because initUserInfo reads it back
                // through getUserInfo. REFRESH_USERINFO also reaches this fragment's own
                // subscriber, so initUserInfo runs a second time.
                saveUserInfo(MyGsonUtil.getBeanByJson(o, UserInfo.class));
                initUserInfo();
                new EventBusUtil<>().post(Constants.REFRESH_USERINFO, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refreshLayout);
    }

    /**
     * Reads the stored user through getUserInfo on every call, so it shows whatever was last
     * saved. isMember 1 shows both VIP badges, the expiry date and the renew button; any other
     * value shows the open button and the default expiry text. The type line is hidden for 1,
     * reads the welcome text for 0, and is visible but empty for any other value.
     */
    public void initUserInfo() {
        //头像
        ImageUtil.getInstance().loadCircle(getUserInfo().getHeadImgUrl(), imgHead, R.mipmap.ic_mine_head);
        //昵称
        tvNickName.setText(getUserInfo().getName());
        //是否为VIP
        imgVip.setVisibility(getUserInfo().getIsMember() == 1 ? View.VISIBLE : View.GONE);
        //是否为VIP
        imgVipLogo.setVisibility(getUserInfo().getIsMember() == 1 ? View.VISIBLE : View.GONE);
        //是否为开通VIP
        tvMemberType.setVisibility(getUserInfo().getIsMember() == 1 ? View.GONE : View.VISIBLE);
        //文字
        tvMemberType.setText(getUserInfo().getIsMember() == 0 ? "欢迎使用" : "");
        //到期时间
        tvDqTime.setText(getUserInfo().getIsMember() == 1 ? "到期时间：" + getUserInfo().getMemberEndTime() : "开通后享受更多权利");
        //是否显示开通
        imgOpen.setVisibility(getUserInfo().getIsMember() == 1 ? View.GONE : View.VISIBLE);
        //是否显示续费
        imgRecharge.setVisibility(getUserInfo().getIsMember() == 1 ? View.VISIBLE : View.GONE);

        // The free channel hides the membership row; other channels only clear its gravity.
        if (PreferencesHelper.getInstance().isFreeChannel()) {
            rlMemberItem.setVisibility(View.GONE);
        } else {
            rlMemberItem.setGravity(Gravity.NO_GRAVITY);
        }
    }


    /**
     * 授权
     */
    private void gotoAppDetailsSettings() {

        // Opens the system app-details page for this package, where the user grants permissions by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getMActivity().getPackageName(), null);
        intent.setData(uri);
        // Started from the activity with request code 1, so any result goes to the activity's
        // onActivityResult, not to this fragment.
        getMActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed fragment, and the current ad,
        // if one was ever built, is released.
        EventBus.getDefault().unregister(this);
        if (mExpressRewardVideoAD != null) {
            mExpressRewardVideoAD.destroy();
        }
    }


    private boolean mIsLoaded;
    private boolean mIsCached;
    /**
     * Set by onReward or onVideoComplete and read in onClose to decide whether the task-status
     * request is sent; initAdManager clears it for each new ad.
     */
    private boolean mIsOver;
    /**
     * The current rewarded ad; each refund click replaces it, and both initAdManager and onDestroy
     * destroy the previous one.
     */
    private ExpressRewardVideoAD mExpressRewardVideoAD;
    private EditText mPosIdEt;
    private static final String TAG = "MineFragment";

    /**
     * Destroys any earlier ad before replacing it. The watched flag is reset, so each ad has to be
     * watched to the end on its own.
     */
    private void initAdManager(String posId) {
        if (mExpressRewardVideoAD != null) {
            mExpressRewardVideoAD.destroy();
        }
        mIsOver = false;
        // The callbacks use the mExpressRewardVideoAD field, so they always act on the newest ad
        // built here.
        mExpressRewardVideoAD = new ExpressRewardVideoAD((AppCompatActivity) getContext(), posId,
                new ExpressRewardVideoAdListener() {
                    @Override
                    public void onAdLoaded() {
                        mIsLoaded = true;
                        // Only a tip is shown here; the ad itself is shown from onVideoCached once
                        // its video is ready.
                        TipDialog.show((AppCompatActivity) getContext(), "广告即将加载,完整观看后即可跳转任务页！", TipDialog.TYPE.SUCCESS).setOnDismissListener(new OnDismissListener() {//在消失时触发的回调
                            @Override
                            public void onDismiss() {

                            }
                        });

                    }

                    @Override
                    public void onVideoCached() {
                        mIsCached = true;
                        // The ad is shown only when it is not overdue, not already shown and has
                        // its video cached; each of those three cases logs and shows the failure
                        // tip instead.
                        VideoAdValidity validity = mExpressRewardVideoAD.checkValidity();
                        switch (validity) {
                            case OVERDUE:
                                Log.e(TAG, "广告已经过期！");
                                shibai();
                                break;
                            case SHOWED:
                                Log.e(TAG, "广告已经展示过！");
                                shibai();
                                break;
                            case NONE_CACHE:
                                Log.e(TAG, "广告素材未缓存成功！");
                                shibai();
                                break;
                            default:
                                mExpressRewardVideoAD.showAD(null);
                                break;
                        }
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onExpose() {
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        mIsOver = true;
                    }

                    @Override
                    public void onClose() {
                        // A completed ad sends the task-status request tagged 3, answered in
                        // dataBack; closing early only shows a prompt, and no request is sent.
                        if (mIsOver) {
                            HttpCent.getInstance(getMContext()).renwuZhuangtai(MineFragment.this, 3);
                        } else {
                            showInfo("请观看完整后操作！");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        mIsOver = true;
                    }

                    @Override
                    public void onError(AdError e) {
                        // Every ad error ends in the same failure tip, with no retry.
                        shibai();
                    }
                });
    }

    /*
  广告失败的弹窗提示
   */
    public void shibai() {
        TipDialog.show((AppCompatActivity) getContext(), "广告加载失败,请重新请求！", TipDialog.TYPE.ERROR).setOnDismissListener(new OnDismissListener() {//在消失时触发的回调
            @Override
            public void onDismiss() {

            }
        });
    }

    /*
   任务失败的弹窗
    */
    public void renwuFail() {
        // The global library setting is turned off for this dialog only and back on once it is
        // shown, so later dialogs still close on an outside tap or the back key. The close icon is
        // the only way out of this dialog.
        DialogSettings.cancelable = false;        //设置点击外部或返回键，是否可以让对话框消失，false无法消失
        CustomDialog.show((AppCompatActivity) getContext(), R.layout.dialog_renwu_fail, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // Because cancelling is off for this dialog, this close icon's dismiss is its only
                // exit.
                ImageView order_guanbi = v.findViewById(R.id.order_guanbi);//关闭
                order_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        });
        DialogSettings.cancelable = true;
    }
}
