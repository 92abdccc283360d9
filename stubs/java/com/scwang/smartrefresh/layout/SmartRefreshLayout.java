/*
 * Replacement for SmartRefreshLayout (com.scwang.smartrefresh): the pull-down refresh is the support
 * library's SwipeRefreshLayout; a pull up at the end of the content calls the load-more listener.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private final int touchSlop;
    // fully named: SwipeRefreshLayout has an OnRefreshListener of its own
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loadingMore;
    // y of the current gesture's down event, and whether it already asked for more
    private float downY;
    private boolean pullUpHandled;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // SwipeRefreshLayout calls this after a pull down; hand it to the app's listener
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        // the content may be a LoadingLayout: ask the view that really scrolls
        setOnChildScrollUpCallback((parent, child) -> {
            View target = getScrollTarget();
            return target != null && target.canScrollVertically(-1);
        });
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        // a disabled SwipeRefreshLayout ignores the pull down
        setEnabled(enable);
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    /**
     * With this on, SmartRefreshLayout itself starts loading more as soon as the list scrolls to
     * its end. Here the flag is dropped.
     */
    @Override
    public void setEnableAutoLoadMore(boolean enable) {
        // Loading more here only ever follows a pull up, never merely reaching the end.
    }

    @Override
    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Runs on the next turn of the main loop, so a listener set right after this call gets it.
     */
    @Override
    public void autoRefresh() {
        new Handler(Looper.getMainLooper()).post(() -> {
            setRefreshing(true);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    @Override
    public void finishLoadMore() {
        loadingMore = false;
    }

    /**
     * Watches every gesture on its way to the children: an upward drag while the content can't
     * scroll further down asks for more.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullUpHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pullUpHandled && downY - ev.getY() > touchSlop) {
                    pullUpHandled = true;
                    View target = getScrollTarget();
                    if (enableLoadMore && !loadingMore && !isRefreshing() && loadMoreListener != null
                            && target != null && !target.canScrollVertically(1)) {
                        // Only the listener runs here. The library also pulls a footer into view
                        // until finishLoadMore.
                        loadingMore = true;
                        loadMoreListener.onLoadMore(this);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The content child (the last child: SwipeRefreshLayout adds its circle first), or the
     * visible child of a LoadingLayout.
     */
    private View getScrollTarget() {
        if (getChildCount() == 0) {
            return null;
        }
        View content = getChildAt(getChildCount() - 1);
        if (content instanceof LoadingLayout) {
            ViewGroup group = (ViewGroup) content;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    return group.getChildAt(i);
                }
            }
        }
        return content;
    }
}
