package com.brivono.mylocation.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.bean.VipBean;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.view.adapter.VipListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心: lists the plans; paying creates an order for the tapped plan and asks whether it is
 * paid, then again each time the screen comes back to the front.
 */
public class MembersCenterActivity extends BaseActivity implements VipListAdapter.AdapterListener {

    @BindView(R.id.lv_data)
    ListView lvData;

    private List<VipBean> vipList;
    private VipListAdapter vipListAdapter;
    /**
     * The tapped plan; null until one is tapped.
     */
    private VipBean chosenVip;
    /**
     * The order made last; null until one is made.
     */
    private String orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_members_center;
    }

    @Override
    public void initView() {
        setTitle("会员中心");
        HttpCent.getInstance(getContext()).recordUser(Constants.enter_VIP_page);
    }

    @Override
    public void initData() {
        vipList = new ArrayList<>();
        vipListAdapter = new VipListAdapter(getContext(), vipList);
        vipListAdapter.setAdapterListener(this);
        lvData.setAdapter(vipListAdapter);
        // The plans come back in dataBack as code 1; until then the list stays empty.
        HttpCent.getInstance(getContext()).vipList(this, 1);
    }

    /**
     * Paying happens outside the app, so back in front the last order is asked about again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is asked before the first order. After that, every return to the front asks
        // about the same order again, so one payment can be checked several times.
        if (orderId != null) {
            HttpCent.getInstance(getContext()).zhiFubaoOrderSel(this, 3, orderId);
        }
    }

    @OnClick({R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // The tap is recorded before the plan check, so it counts even when no plan is
                // chosen.
                HttpCent.getInstance(getContext()).recordUser(Constants.VIP_page_click_pay);
                if (chosenVip == null) {
                    showInfo("请选择会员套餐");
                    return;
                }
                HttpCent.getInstance(getContext()).zhiFubaoOrder(this, 2, chosenVip.getId());
                break;
        }
    }

    @Override
    public void choosePlan(View view, VipBean vipBean, int position) {
        // A later tap replaces the plan. An order already made is not touched; only the next pay
        // tap uses the new plan.
        chosenVip = vipBean;
    }

    @Override
    public void friendSet(VipBean vipBean, int position) {
    }

    /**
     * 1 the plans, 2 the new order's id, 3 whether it is paid, 4 the user read again once it is.
     */
    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        switch (code) {
            case 1:
                // Refilled in place: vipList stays the object handed to the adapter in initData,
                // and notifyDataSetChanged follows.
                vipList.clear();
                vipList.addAll(MyGsonUtil.getBeanListByJson(data, new TypeToken<List<VipBean>>() {
                }));
                vipListAdapter.notifyDataSetChanged();
                break;
            case 2:
                // The order comes as {"orderId": ...}.
                orderId = MyGsonUtil.getBeanByJson(data, JsonObject.class).get("orderId").getAsString();
                // Asked at once; if the payment is not done yet, onResume asks again when the user
                // comes back.
                HttpCent.getInstance(getContext()).zhiFubaoOrderSel(this, 3, orderId);
                break;
            case 3:
                // Boolean.TRUE.equals counts a null answer as not paid.
                if (Boolean.TRUE.equals(MyGsonUtil.getBeanByJson(data, Boolean.class))) {
                    HttpCent.getInstance(getContext()).getUserInfoById(this, 4);
                } else {
                    showInfo("支付未完成");
                }
                break;
            case 4:
                saveUserInfo(MyGsonUtil.getBeanByJson(data, UserInfo.class));
                new EventBusUtil<>().post(Constants.REFRESH_USERINFO, true);
                // Closing here stops onResume from asking about this order again.
                finish();
                break;
        }
    }
}
