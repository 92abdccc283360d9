/*
 * Contract for pull-to-refresh on a SmartRefreshLayout: attach the listener, handle refresh and
 * load-more, and end the refresh.
 */
package com.brivono.mylocation.myInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshInter {
    void setOnRefreshListener(SmartRefreshLayout refreshLayout);

    void onRefresh();

    void onLoadMore();

    void setRefreshComplete(SmartRefreshLayout refreshLayout);
}
