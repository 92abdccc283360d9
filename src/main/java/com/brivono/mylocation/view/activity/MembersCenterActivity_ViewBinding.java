package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

/**
 * Binds MembersCenterActivity's the plan list and sends the pay button's clicks to onViewClicked; unbind() undoes it
 * and may be called only once.
 */
public class MembersCenterActivity_ViewBinding implements Unbinder {
  private MembersCenterActivity target;

  private View tvPayView;

  @UiThread
  public MembersCenterActivity_ViewBinding(MembersCenterActivity target) {
    // The whole window's decor view is searched, so both ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersCenterActivity_ViewBinding(final MembersCenterActivity target, View source) {
    this.target = target;

    View view;
    // A required view: if the layout has no lv_data, binding throws here and lvData is never left
    // null.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    // Debouncing drops a quick second tap, so one tap sends one request.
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
    MembersCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a second unbind fails at the check above.
    this.target = null;

    target.lvData = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
