/*
 * Copies three views from a fragment's view tree into its fields, with no listeners to manage, so
 * unbinding only has to null fields.
 */
package com.brivono.mylocation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds the list, refresh and loading views of a FriendInfoFragment; unbind() clears them and may
 * be called only once.
 */
public class FriendInfoFragment_ViewBinding implements Unbinder {
    private FriendInfoFragment target;

    @UiThread
    public FriendInfoFragment_ViewBinding(FriendInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type; one that throws
        // leaves in place the fields set before it.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind() hit the check above.
        this.target = null;

        target.lvData = null;
        target.refreshLayout = null;
        target.loading = null;
    }
}
