/*
 * Binds the views and click handlers of AddCarePersonActivity. The constructor looks up each view
 * by id in the given root and stores it in the activity's fields, wiring ll_add_bywx and
 * tv_look_now to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class AddCarePersonActivity_ViewBinding implements Unbinder {
  private AddCarePersonActivity target;

  private View llAddBywxView;

  private View tvLookNowView;

  @UiThread
  public AddCarePersonActivity_ViewBinding(AddCarePersonActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content
    // layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarePersonActivity_ViewBinding(final AddCarePersonActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_bywx, "field 'llAddBywx' and method 'onViewClicked'");
    target.llAddBywx = Utils.castView(view, R.id.ll_add_bywx, "field 'llAddBywx'", LinearLayout.class);
    llAddBywxView = view;
    // DebouncingOnClickListener passes the View on to onViewClicked, which switches on its id to
    // pick the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_now, "field 'tvLookNow' and method 'onViewClicked'");
    target.tvLookNow = Utils.castView(view, R.id.tv_look_now, "field 'tvLookNow'", TextView.class);
    tvLookNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarePersonActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.llAddBywx = null;
    target.llPhone = null;
    target.tvPhone = null;
    target.tvLookNow = null;

    // The click listeners are removed and the stored view references dropped, so neither the views
    // nor the activity stay reachable through this object.
    llAddBywxView.setOnClickListener(null);
    llAddBywxView = null;
    tvLookNowView.setOnClickListener(null);
    tvLookNowView = null;
  }
}
