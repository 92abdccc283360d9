/*
 * Binds the two view fields of TuikuanRenwuListAdapter.ViewHolder to views found in a row, and
 * clears them again. The constructor fills each field by id and expected class. unbind nulls the
 * same fields and drops the target, so it can succeed only once.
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

public class TuikuanRenwuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuikuanRenwuListAdapter.ViewHolder target;

  @UiThread
  public TuikuanRenwuListAdapter$ViewHolder_ViewBinding(TuikuanRenwuListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is of another
    // class; the quoted field name is used in that error.
    target.renwu_taskname = Utils.findRequiredViewAsType(source, R.id.renwu_taskname, "field 'renwu_taskname'", TextView.class);
    target.zuorenwu = Utils.findRequiredViewAsType(source, R.id.zuorenwu, "field 'zuorenwu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuikuanRenwuListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.renwu_taskname = null;
    target.zuorenwu = null;
  }
}
