/*
 * Wires CommonDialog's views by id. It finds each required view in the source hierarchy, assigns
 * it to the dialog's package-visible fields, and attaches debounced click listeners that forward
 * to onViewClicked. It keeps the two clickable views so that unbind can detach their listeners and
 * clear every field it set.
 */
package com.brivono.mylocation.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  private View tvCancelView;
  private View tvSureView;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDialog_ViewBinding(final CommonDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type, and the description
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous one has been
    // posted back, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    CommonDialog target = this.target;
    // unbind works only once: a second call throws instead of touching the fields it already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvSure = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
