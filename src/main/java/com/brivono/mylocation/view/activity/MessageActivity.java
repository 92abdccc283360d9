/*
 * Builds a two-page tabbed screen: a FragmentPagerAdapter serves the fixed fragments array, and
 * the titles array supplies the tab labels. The TabLayout is tied to the pager so that taps and
 * swipes stay in step. After the pager is set up, initData sends one read request with request
 * code 1. Its answer arrives in dataBack, which posts an EventBus event.
 */
package com.brivono.mylocation.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.view.fragment.FriendInfoFragment;
import com.brivono.mylocation.view.fragment.SystemMessageFragment;

/**
 * 消息: friend requests and system messages in two tabs. Opening it marks the messages read.
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Entry i of fragments pairs with entry i of titles. Both arrays must keep the same length,
     * because getCount uses fragments.length and getPageTitle indexes titles with the same
     * position.
     */
    private Fragment[] fragments = new Fragment[]{new FriendInfoFragment(), new SystemMessageFragment()};
    private String[] titles = new String[]{"好友申请", "系统消息"};

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setTitle("消息");
    }

    @Override
    public void initData() {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        setTabLayoutMargin(tabLayout, 40, 40);
        // dataBack matches on request code 1, so any other code here would skip the refresh event.
        HttpCent.getInstance(getContext()).readMessage(this, 1);
    }

    /**
     * Once read, the Mine tab checks its red dot again.
     */
    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        if (code == 1) {
            new EventBusUtil<>().post(Constants.REFRESH_HOME_MESSAGE, true);
        }
    }
}
