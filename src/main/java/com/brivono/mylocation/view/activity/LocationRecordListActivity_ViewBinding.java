/*
 * Binds the list, loading and refresh views of LocationRecordListActivity with ButterKnife; there
 * are no click bindings, so unbind only clears the fields.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;
import com.brivono.mylocation.view.customview.ShowAllListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class LocationRecordListActivity_ViewBinding implements Unbinder {
  private LocationRecordListActivity target;

  @UiThread
  public LocationRecordListActivity_ViewBinding(LocationRecordListActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationRecordListActivity_ViewBinding(LocationRecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, with the field name
    // in the message.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationRecordListActivity target = this.target;
    // A repeat unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
  }
}
