/*
 * Shows friend notices as a paged list with pull-to-refresh and load-more, and lets the user agree
 * to a notice. Every request goes through HttpCent with this fragment as the callback. The reply
 * comes back in dataBack tagged with a request type: a page number for list loads, or 0 for an
 * agree. The page field and dataList are the shared state. dataList is handed to the adapter by
 * reference and changed in place. An EventBus registration made in initView and removed in
 * onDestroy lets other code trigger a reload from page 1.
 */
package com.brivono.mylocation.view.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.FriendNotice;
import com.brivono.mylocation.bean.PageBody;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.view.adapter.FriendNoticeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 通知
* */
public class FriendInfoFragment extends BaseFragment implements FriendNoticeAdapter.AdapterListener {
    /**
     * Fragments are recreated by the framework through a public no-argument constructor.
     */
    public FriendInfoFragment() {
    }

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter holds this same list, so it is cleared or appended to in place and the adapter
     * is then notified.
     */
    private List<FriendNotice> dataList;
    private FriendNoticeAdapter noticeAdapter;
    /**
     * The most recently requested page, starting at 1; dataBack compares replies against it.
     */
    private int page = 1;

    @BindView(R.id.loading)
    LoadingLayout loading;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        dataList = new ArrayList<>();
        noticeAdapter = new FriendNoticeAdapter(getMContext(), dataList);
        lvData.setAdapter(noticeAdapter);

        noticeAdapter.setAdapterListener(this);

        // Sets the layout that the loading view uses for its empty state.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // Starts a refresh through the layout, which is expected to reach onRefresh and load page
        // 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        setOnRefreshListener(refreshLayout);
    }

    public void requestData(int page) {
        // The last argument is the request type handed back to dataBack; for a page of notices it
        // is the page asked for.
        HttpCent.getInstance(getMContext()).getMessage(page, "0", this, page);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        requestData(page);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page is advanced before the request so that the reply's type matches the new value
        // of page.
        page++;
        requestData(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // REFRESH_FRIEND_MESSAGE reloads from the first page, which clears the list when the result
        // arrives.
        if (message.getType() == Constants.REFRESH_FRIEND_MESSAGE) {//从第一页重新加载
            page = 1;
            loading.showLoading();
            requestData(page);
        }
    }

    @Override
    public void agree(FriendNotice friendNotice) {
        // Uses request type 0, so the answer reaches the agree case of dataBack.
        HttpCent.getInstance(getMContext()).isAgree(friendNotice.getId(), 1, this, 0);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // Placing default before case 0 means that every type other than 0 is treated as a page
        // number. For example, if page 2 was requested and an event then resets page to 1, a late
        // reply with type 2 fails both checks (2 ≠ 1, 2 ≠ page) and is ignored.
        switch (type) {
            default:
                // A reply for page 1 is always shown; one for an earlier load-more that arrives
                // after a reload is not the current page and is dropped.
                if (type != 1 && type != page) {
                    break;
                }
                // The page body's list is serialized back to JSON and parsed again so that its
                // items are read as FriendNotice objects.
                PageBody pageBody = MyGsonUtil.getBeanByJson(data, PageBody.class);
                String json = MyGsonUtil.toJson(pageBody.getList());
                List<FriendNotice> friendNotices = MyGsonUtil.getBeanListByJson(json, new TypeToken<List<FriendNotice>>() {
                });
                // Page 1 replaces the list, and any later page is appended to it.
                if (type == 1) {
                    dataList.clear();
                }
                dataList.addAll(friendNotices);
                noticeAdapter.notifyDataSetChanged();
                MyTools.showLoading(loading, dataList.size() > 0);
                break;
            case 0:
                // After an agree, the list is reloaded from the first page to show the changed
                // notice.
                loading.showLoading();
                page = 1;
                requestData(1);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs when a request finishes and ends the refresh or load-more indicator.
        setRefreshComplete(refreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initView so that no events are delivered after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_friend_info;
    }
}
