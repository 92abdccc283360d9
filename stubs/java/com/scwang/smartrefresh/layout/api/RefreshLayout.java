/*
 * Replacement for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh): the calls the app makes
 * on a refresh layout; SmartRefreshLayout does the work with the support library's SwipeRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * These return void here. In the library most of them return the layout, for chaining.
 */
public interface RefreshLayout {

    void setEnableRefresh(boolean enable);

    void setEnableLoadMore(boolean enable);

    void setEnableAutoLoadMore(boolean enable);

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();
}
