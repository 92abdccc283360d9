package com.brivono.mylocation.view.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.PageBody;
import com.brivono.mylocation.bean.SystemMessage;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.view.adapter.SystemMessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists system messages page by page; a refresh or a REFRESH_SYSTEM_MESSAGE event reloads from
 * page 1, and load-more appends the next page.
 */
public class SystemMessageFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SystemMessageAdapter messageAdapter;
    private List<SystemMessage> dataList;
    /**
     * Page number of the last request; 1 means the next response replaces the list instead of
     * appending to it.
     */
    private int page=1;
    @Override
    protected int getLayout() {
        return R.layout.fragment_system_message;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so every registration has a matching
        // unregister.
        EventBus.getDefault().register(this);
        dataList=new ArrayList<>();
        // The adapter holds this same list instance, so dataList is cleared and refilled in place
        // rather than reassigned.
        messageAdapter=new SystemMessageAdapter(getMContext(),dataList);
        lvData.setAdapter(messageAdapter);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        setOnRefreshListener(refreshLayout);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page=1;
        requestData(page);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Incremented before the response arrives; a failed load-more lowers it again in errorBack.
        page++;
        requestData(page);
    }

    public void requestData(int page){
        // The request tag is the page asked for, so dataBack knows which page a reply holds.
        HttpCent.getInstance(getMContext()).getMessage(page,"1",this,page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        // REFRESH_SYSTEM_MESSAGE restarts from page 1 and shows the loading view, the same as a
        // pull-to-refresh.
        if (msg.getType()==Constants.REFRESH_SYSTEM_MESSAGE){
            page=1;
            loading.showLoading();
            requestData(page);
        }
    }
    @Override
    public void dataBack(Object message, int what) {
        super.dataBack(message, what);
        // A reply for page 1 is always shown; one for an earlier load-more that arrives after a
        // refresh is not the current page and is dropped.
        if (what==1 || what==page){
            PageBody pageBody=MyGsonUtil.getBeanByJson(message,PageBody.class);
            List<SystemMessage> messageList=MyGsonUtil.getBeanListByJson(MyGsonUtil.toJson(pageBody.getList()),new TypeToken<List<SystemMessage>>(){});
            // A null list returns early, leaving the shown data and loading state as they were.
            if (messageList==null){
                return;
            }
            // The reply's own page decides whether to replace or append.
            if (what==1){
                dataList.clear();
            }
            dataList.addAll(messageList);
            messageAdapter.notifyDataSetChanged();
            // Passes whether any rows exist, so an empty first page can show the no_data layout
            // set in initView.
            MyTools.showLoading(loading,dataList.size()>0);
        }
    }

    @Override
    public void errorBack(String data) {
        super.errorBack(data);
        // A failed load-more is asked for again by the next one.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs once a request finishes, whether or not it succeeded, to stop the refresh or
        // load-more spinner.
        setRefreshComplete(refreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
