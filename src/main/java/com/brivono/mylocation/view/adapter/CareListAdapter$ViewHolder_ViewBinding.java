/*
 * Binds the six views of a care-list row holder to the matching views in an inflated row, and
 * clears them again later. CareListAdapter.ViewHolder creates an instance through
 * ButterKnife.bind, and unbind may run once after that.
 */
package com.brivono.mylocation.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class CareListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CareListAdapter.ViewHolder target;

  @UiThread
  public CareListAdapter$ViewHolder_ViewBinding(CareListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given class. ButterKnife
    // throws if the view is absent, and the quoted string names the field in the error.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.rlTop = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.imgSet = null;
  }
}
