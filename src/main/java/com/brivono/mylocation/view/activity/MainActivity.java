/*
 * Hosts three bottom tabs (home, location and mine) in one container and switches them by hiding
 * and showing fragments, never replacing them. Startup sends a home-page record, registers with
 * EventBus, sets a JPush alias and asks the server whether the current channel charges. Server
 * replies come back in dataBack by request code: 1 for the charge check and 3 for temporary
 * status. The EventBus registration made in initView is paired with the unregister in onDestroy.
 */
package com.brivono.mylocation.view.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.brivono.mylocation.MyApplication;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.Debug;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.ImmersionBarUtil;
import com.brivono.mylocation.utils.MyActivityGroup;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.fragment.HomeFragment;
import com.brivono.mylocation.view.fragment.LocationFragment;
import com.brivono.mylocation.view.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 首页底部导航界面
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @BindView(R.id.rbt_home)
    RadioButton rbtHome;
    @BindView(R.id.rbt_friend)
    RadioButton rbtFriend;
    @BindView(R.id.rbt_mine)
    RadioButton rbtMine;

    /**
     * index and currentTabIndex are positions in fragments: 0 home, 1 location, 2 mine, matching
     * the order initData adds them. currentTabIndex starts at 0 because home is shown first.
     */
    private int index;
    private int currentTabIndex;
    /**
     * Created in initView and filled in initData, so initView must run first, or the adds in
     * initData fail on a null list.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        //隐藏标题
        hideTitleBar();
        //创建fragment列表
        fragments = new ArrayList<>();
        //注册订阅者
        EventBus.getDefault().register(this);
        //发送用户行为
        HttpCent.getInstance(getContext()).recordUser(Constants.enter_home_page);
    }

    @Override
    public void initData() {
        //首页Tab
        HomeFragment homeFragment = new HomeFragment();
        //碰友Tab
        LocationFragment locationFragment = new LocationFragment();
        //我的Tab
        MineFragment mineFragment = new MineFragment();
        // One transaction adds all three fragments and shows only home. Each fragment was just
        // created, so every isAdded check is false and all three are added in list order.
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        //判断首页tab是否已添加
        if (!homeFragment.isAdded()) {
            trx.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }
        //判断碰友tab是否已添加
        if (!locationFragment.isAdded()) {
            trx.add(R.id.fragment_container, locationFragment);
            fragments.add(locationFragment);
        }
        //判断我的tab是否已添加
        if (!mineFragment.isAdded()) {
            trx.add(R.id.fragment_container, mineFragment);
            fragments.add(mineFragment);
        }
        //默认首页tab显示
        trx.show(homeFragment).hide(locationFragment).hide(mineFragment);
        trx.commit();
        //设置沉侵式状态栏
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(this);
        //设置极光标签和别名
        setAliasAndTags();
        //判断当前渠道是否收费
        isCharge();
    }

    /**
     * Maps the tapped button to an index and switches only if it differs. For example, with
     * currentTabIndex 0, tapping rbt_friend sets index 1, hides fragment 0, shows fragment 1 and
     * commits; tapping the current tab again starts no transaction.
     */
    @Override
    @OnClick({R.id.rbt_home, R.id.rbt_friend, R.id.rbt_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                index = 0;
                break;
            case R.id.rbt_friend:
                index = 1;
                break;
            case R.id.rbt_mine:
                index = 2;
                break;
        }
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (fragments.get(index) != null && (!fragments.get(index).isAdded())) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    //点击两次返回键关闭app
    private long startTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long endTime = System.currentTimeMillis();
            // Example: a press at time t shows the hint and stores t. A second press at t+1500
            // exits the app. At t+2500 it shows the hint again and stores the new time.
            if (endTime - startTime >= 2000) {
                showInfo("再按一次退出应用");
                startTime = endTime;
            } else {
                MyActivityGroup.exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //设置极光标签和别名
    private void setAliasAndTags() {
        TagAliasCallback aliasCallback = new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                // The callback only logs: code 0 logs success, 6002 has its own message, and any
                // other code is logged with its number. No retry is made.
                switch (code) {
                    case 0:
                        Debug.logI("推送", "注册成功");
                        break;
                    case 6002:
                        Debug.logI("推送", "注册失败，需要重新试");
                        break;
                    default:
                        Debug.logI("推送", "Failed with errorCode = " + code);
                }

            }
        };
        if (PreferencesHelper.getInstance().isLogin()) {
            String aliasStr = getUserInfo().getId();
            //延迟2秒调用
            new Handler().postDelayed(() -> JPushInterface.setAliasAndTags(getContext(), aliasStr, null, aliasCallback), 2000);
        } else {
            if (!PreferencesHelper.getInstance().isLinshiLogin()) {
                //获取临时状态
                HttpCent.getInstance(getContext()).linshizhuangtai(this, 3);
            } else {
                String aliasStr = PreferencesHelper.getInstance().getLinshiUserInfo();
                new Handler().postDelayed(() -> JPushInterface.setAliasAndTags(getContext(), aliasStr, null, aliasCallback), 2000);
            }

        }
    }

    /**
     * The reply arrives in dataBack under request code 1.
     */
    private void isCharge() {
        //调用判断当前渠道是否收费接口
        HttpCent.getInstance(getContext()).isCharge(this, 1);
    }


    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1://判断当前渠道是否收费接口
                // data is treated as a String. "0" or "0.0" saves 100 as the free-channel value,
                // and anything else, such as "9.9", saves 50. REFRESH_USERINFO is posted in both
                // cases so other screens can reload.
                String charge = (String) data;
                if (charge.equals("0") || charge.equals("0.0")) {
                    PreferencesHelper.getInstance().saveFreeChannel(100);
                    Debug.logI("QQQ", "不收费");
                } else {
                    PreferencesHelper.getInstance().saveFreeChannel(50);
                    Debug.logI("QQQ", "收费");
                }
                //发送给其他界面免费渠道
                new EventBusUtil<>().post(Constants.REFRESH_USERINFO, true);
                break;
            case 3://临时状态
                // MyApplication.aliaStr is saved as the temporary user info, then read back from
                // PreferencesHelper, so the alias set below is whatever the preferences return.
                PreferencesHelper.getInstance().saveLinshiUserInfo(MyApplication.aliaStr);
                String aliasStr = PreferencesHelper.getInstance().getLinshiUserInfo();
                // Uses the same delay, null tags and result logging as setAliasAndTags.
                new Handler().postDelayed(() -> JPushInterface.setAliasAndTags(getContext(), aliasStr, null, new TagAliasCallback() {
                    @Override
                    public void gotResult(int code, String alias, Set<String> tags) {
                        switch (code) {
                            case 0:
                                Debug.logI("推送", "注册成功");
                                break;
                            case 6002:
                                Debug.logI("推送", "注册失败，需要重新试");
                                break;
                            default:
                                Debug.logI("推送", "Failed with errorCode = " + code);
                        }
                    }
                }), 2000);
                break;
        }

    }

    /**
     * Delivered on the main thread; only LOCATION_SUCCESS is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        // Runs on the main thread. The activity checks its own launch extra, so isMember is called
        // on LOCATION_SUCCESS only when it was started with "login", as LoginActivity does after a
        // successful login.
        switch (msg.getType()) {
            case Constants.LOCATION_SUCCESS:
                String from = getIntent().getStringExtra(Constants.DATA_ONE);
                if (from != null && !from.isEmpty() && from.equals("login")) {
                    isMember();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Unregistering pairs with the register in initView; otherwise EventBus keeps this destroyed
     * activity as a subscriber.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }

}
