/*
 * Lists the user's location records page by page, with pull-to-refresh and load-more. A refresh
 * resets page to 1 and load-more raises it; both send request 1 with the current page. dataBack
 * clears the list only for page 1 and then appends. errorBack undoes a failed load-more step.
 * Tapping a row opens the detail screen for status 1 and another screen for any other status.
 */
package com.brivono.mylocation.view.activity;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.LocationRecord;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.adapter.RecordListAdapter;
import com.brivono.mylocation.view.customview.ShowAllListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class LocationRecordListActivity extends BaseActivity implements RecordListAdapter.AdapterListener {


    @BindView(R.id.lv_data)
    ShowAllListView lvData;

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private RecordListAdapter recordListAdapter;
    private List<LocationRecord.ListBean> recordList;
    /**
     * Page of the latest request, starting at 1; the refresh, load-more, reply and error handlers
     * all share it.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_location_record_list;
    }

    @Override
    public void initView() {
        setTitle("定位记录");
        loadingLayout.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        recordList = new ArrayList<>();
        recordListAdapter = new RecordListAdapter(getContext(), recordList);
        lvData.setAdapter(recordListAdapter);
        recordListAdapter.setAdapterListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Starts the first load; initData only sets up the empty list and adapter.
        refreshLayout.autoRefresh();
        setOnRefreshListener(refreshLayout);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page number is raised before the request. It is not lowered when a page comes back
        // empty, only when the request fails (errorBack).
        page++;
        requestData();
    }

    private void requestData() {
        HttpCent.getInstance(getContext()).getUserFindList(page, this, 1);
    }


    @Override
    public void dataBack(Object object, int requestId) {
        super.dataBack(object, requestId);
        if (requestId == 1) {
            LocationRecord recordBean = MyGsonUtil.getBeanByJson(object, LocationRecord.class);
            // Example: after pages 1 and 2, a refresh sets page to 1, so this reply clears the
            // rows of both pages before adding the new first page.
            if (page == 1) {
                recordList.clear();
            }
            // A null list adds nothing but keeps the rows already shown. On page 1 those rows were
            // already cleared, so the adapter is told either way.
            if (recordBean.getList() != null) {
                recordList.addAll(recordBean.getList());
            }
            recordListAdapter.notifyDataSetChanged();
            // Passes whether any rows are held, so an empty result shows the no-data layout set in
            // initView.
            MyTools.showLoading(loadingLayout, recordList.size() > 0);
        }
    }


    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        // A failed load-more is asked for again by the next one.
        if (page > 1) {
            // Example: page 2 is loaded, load-more asks for 3 and fails, and page drops back to 2,
            // so the next load-more asks for 3 again.
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refreshLayout);
    }


    @Override
    public void lookDetails(LocationRecord.ListBean bean) {
        // Status 1 sends only the record id to the detail screen; any other status passes the
        // whole record to NoOpenImageActivity.
        if (bean.getStatus() != 1) {
            SkipUtil.getInstance(getContext()).startNewActivityWithOneData(NoOpenImageActivity.class, bean);
        } else {
            SkipUtil.getInstance(getContext()).startNewActivityWithOneData(ShowLocationInfoActivity.class, bean.getId());
        }
    }

}
