/*
 * Binds the five views of a location-record row holder to views of an inflated row, and clears
 * them on unbind. RecordListAdapter.ViewHolder creates it via ButterKnife.bind.
 */
package com.brivono.mylocation.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class RecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordListAdapter.ViewHolder target;

  @UiThread
  public RecordListAdapter$ViewHolder_ViewBinding(RecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups go by id and cast to the given type. If one is missing, ButterKnife throws and names
    // the quoted field.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatusGray = Utils.findRequiredViewAsType(source, R.id.tv_status_gray, "field 'tvStatusGray'", TextView.class);
    target.tvStatusRed = Utils.findRequiredViewAsType(source, R.id.tv_status_red, "field 'tvStatusRed'", TextView.class);
    target.tvStatusYellow = Utils.findRequiredViewAsType(source, R.id.tv_status_yellow, "field 'tvStatusYellow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListAdapter.ViewHolder target = this.target;
    // Unbind works once. Target is nulled first, so a repeated call throws here before the holder
    // fields are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.tvTitle = null;
    target.tvStatusGray = null;
    target.tvStatusRed = null;
    target.tvStatusYellow = null;
  }
}
