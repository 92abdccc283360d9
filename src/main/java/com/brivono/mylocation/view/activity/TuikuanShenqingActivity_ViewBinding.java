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
 * Binds TuikuanShenqingActivity's the task list and sends the submit button's clicks to onViewClicked; unbind() undoes it
 * and may be called only once.
 */
public class TuikuanShenqingActivity_ViewBinding implements Unbinder {
  private TuikuanShenqingActivity target;

  private View tvSubmitView;

  @UiThread
  public TuikuanShenqingActivity_ViewBinding(TuikuanShenqingActivity target) {
    // The window's decor view is the lookup root. Bind only after setContentView, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuikuanShenqingActivity_ViewBinding(final TuikuanShenqingActivity target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // This view is kept only so unbind() can remove its listener. The ListView gets no listener
    // here.
    tvSubmitView = view;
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
    TuikuanShenqingActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;

    // Detaching the listener stops the button from holding the activity through the anonymous
    // class.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
