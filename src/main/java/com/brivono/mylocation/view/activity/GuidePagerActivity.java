/*
 * Runs a four-page intro pager full screen, without a title bar. initData inflates the pages once,
 * and the adapter hands the same View objects back to the pager each time. The last page has two
 * buttons. One opens OneKeyLoginActivity with "Guide" as its data and the other opens
 * MainActivity. Both record that the guide has been seen and close this screen.
 */
package com.brivono.mylocation.view.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.utils.ImmersionBarUtil;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.utils.SkipUtil;

import java.util.ArrayList;
import java.util.List;

public class GuidePagerActivity extends BaseActivity {


    @BindView(R.id.view_pager)
    ViewPager viewPager;


    private List<View> views;

    /**
     * Page order; the page with the buttons must stay at index 3, the index instantiateItem checks
     * for.
     */
    private int[] layoutsId = new int[]{R.layout.guide_pager_one, R.layout.guide_pager_two, R.layout.guide_pager_three, R.layout.guide_pager_four};

    @Override
    protected int getLayout() {
        return R.layout.activity_guide_pager;
    }

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.hideBar(getActivity());
    }

    @Override
    public void initData() {
        views = new ArrayList<>();
        for (int i = 0; i < layoutsId.length; i++) {
            View view = getLayoutInflater().inflate(layoutsId[i], null);
            views.add(view);
        }
        // The adapter field is set at construction but reads views, so views must be filled before
        // this call.
        viewPager.setAdapter(adapter);
    }


    PagerAdapter adapter = new PagerAdapter() {


        @Override
        public int getCount() {
            return layoutsId.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // A page removed by destroyItem comes back later as the same instance, so it must be
            // off the container first, since a View can have only one parent.
            container.addView(view);
            if (position == 3) {
                TextView tvRegister = view.findViewById(R.id.tv_register);
                TextView tvLookLook = view.findViewById(R.id.tv_look_look);
                // The listeners are set again each time the last page is instantiated, replacing
                // the old ones rather than adding to them.
                tvRegister.setOnClickListener(v -> {
                    SkipUtil.getInstance(getContext()).startNewActivityWithOneData(OneKeyLoginActivity.class, "Guide");
                    PreferencesHelper.getInstance().saveFirstGuide();
                    finish();
                });
                tvLookLook.setOnClickListener(v -> {
                    SkipUtil.getInstance(getContext()).startNewActivity(MainActivity.class);
                    PreferencesHelper.getInstance().saveFirstGuide();
                    finish();
                });
            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };
}
