/*
 * Finds the hang-up view in SimulateCallActivity's layout and gives it a debounced listener. The
 * view is kept in a field so unbind can detach it again.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

/**
 * Sends the hang-up control's clicks to SimulateCallActivity.onViewClicked; unbind() detaches it
 * and may be called only once.
 */
public class SimulateCallActivity_ViewBinding implements Unbinder {
  private SimulateCallActivity target;

  private View tvHangUpView;

  @UiThread
  public SimulateCallActivity_ViewBinding(SimulateCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulateCallActivity_ViewBinding(final SimulateCallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_hang_up, "method 'onViewClicked'");
    tvHangUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Here the field itself is nulled, without a local copy, because no activity fields need
    // clearing: the activity keeps no reference to the hang-up view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvHangUpView.setOnClickListener(null);
    tvHangUpView = null;
  }
}
