/*
 * Owns the list that backs the adapter. initData creates the list empty, hands it to the adapter
 * and asks for tasks with request code 1, and dataBack refills the same list. The submit button
 * sends request code 2, whose answer opens the refund detail screen and closes this one. The
 * activity is also the adapter's listener for its task callbacks.
 */
package com.brivono.mylocation.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.TuiKuanRenwuBean;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.adapter.TuikuanRenwuListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款申请: the refund tasks (each row completes its own task after an ad) and the apply button.
 */
public class TuikuanShenqingActivity extends BaseActivity implements TuikuanRenwuListAdapter.AdapterListener {

    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Filled in place in dataBack, after which notifyDataSetChanged redraws the rows.
     */
    private List<TuiKuanRenwuBean> renwuList;
    private TuikuanRenwuListAdapter renwuListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_tuikuan_shenqing;
    }

    @Override
    public void initView() {
        setTitle("退款申请");
    }

    @Override
    public void initData() {
        renwuList = new ArrayList<>();
        // The adapter shows its ad dialogs on this activity.
        renwuListAdapter = new TuikuanRenwuListAdapter(getActivity(), renwuList);
        renwuListAdapter.setAdapterListener(this);
        lvData.setAdapter(renwuListAdapter);
        // The answer arrives in dataBack as code 1. Until then the list shows no rows.
        HttpCent.getInstance(getContext()).renwuList(this, 1);
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交申请
                HttpCent.getInstance(getContext()).renwuShenqing(this, 2);
                break;
        }
    }

    @Override
    public void startTask(View view, TuiKuanRenwuBean renwuBean, int position) {
    }

    @Override
    public void friendSet(TuiKuanRenwuBean renwuBean, int position) {
    }

    /**
     * 1 the task list, 2 the application was accepted.
     */
    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        switch (code) {
            case 1:
                // Clearing first means a repeated answer replaces the rows instead of appending
                // duplicates.
                renwuList.clear();
                // The anonymous TypeToken subclass keeps the generic List<TuiKuanRenwuBean> type
                // available at runtime for Gson.
                renwuList.addAll(MyGsonUtil.getBeanListByJson(data, new TypeToken<List<TuiKuanRenwuBean>>() {
                }));
                renwuListAdapter.notifyDataSetChanged();
                break;
            case 2:
                SkipUtil.getInstance(getContext()).startNewActivity(TuikuanInfoActivity.class);
                // Calling finish() after opening the detail screen means Back from it does not
                // return to this application form.
                finish();
                break;
        }
    }
}
