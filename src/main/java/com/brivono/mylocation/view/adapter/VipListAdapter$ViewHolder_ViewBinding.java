/*
 * Binds the six view fields of VipListAdapter.ViewHolder to views found in a row, and clears them
 * again. The constructor looks each one up by id and expected class with Butter Knife's required
 * lookup, which throws when a view is missing or has another type. unbind nulls the same six
 * fields and the target. A second call throws because the target is already null.
 */
package com.brivono.mylocation.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class VipListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipListAdapter.ViewHolder target;

  @UiThread
  public VipListAdapter$ViewHolder_ViewBinding(VipListAdapter.ViewHolder target, View source) {
    this.target = target;

    // vip_ll is looked up as a LinearLayout; the adapter's click handler changes its background to
    // mark the chosen plan.
    target.vip_ll = Utils.findRequiredViewAsType(source, R.id.vip_ll, "field 'vip_ll'", LinearLayout.class);
    target.vip_disPrices = Utils.findRequiredViewAsType(source, R.id.vip_disPrices, "field 'vip_disPrices'", TextView.class);
    target.vip_price = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vip_price'", TextView.class);
    target.vip_tuijian = Utils.findRequiredViewAsType(source, R.id.vip_tuijian, "field 'vip_tuijian'", TextView.class);
    target.vip_memberMonth = Utils.findRequiredViewAsType(source, R.id.vip_memberMonth, "field 'vip_memberMonth'", TextView.class);
    target.vip_des = Utils.findRequiredViewAsType(source, R.id.vip_des, "field 'vip_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so this binding no longer holds the
    // holder.
    this.target = null;

    target.vip_ll = null;
    target.vip_disPrices = null;
    target.vip_price = null;
    target.vip_tuijian = null;
    target.vip_memberMonth = null;
    target.vip_des = null;
  }
}
