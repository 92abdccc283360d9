/*
 * Connects the purchase popup's close and buy views to its onViewClicked handler and removes those
 * listeners on unbind. Both listeners are debouncing, so a click arriving before an earlier
 * debounced click has been handled is dropped.
 */
package com.brivono.mylocation.view.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class BuyMemberPopupWindow_ViewBinding implements Unbinder {
  private BuyMemberPopupWindow target;

  private View imgDeleteView;

  private View tvBuyView;

  @UiThread
  public BuyMemberPopupWindow_ViewBinding(final BuyMemberPopupWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no view with this id; the description string is only used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    tvBuyView = view;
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
    // A second unbind throws; after the first, neither view keeps a click listener and the popup
    // is no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
