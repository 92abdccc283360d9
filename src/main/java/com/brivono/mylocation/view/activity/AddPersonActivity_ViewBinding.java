/*
 * Binds AddPersonActivity's phone input and submit button from a root view and routes submit
 * clicks to onViewClicked, which takes no View argument. unbind clears the fields and the
 * listener, and throws if called a second time.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class AddPersonActivity_ViewBinding implements Unbinder {
  private AddPersonActivity target;

  private View tvSubmitView;

  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    // The one-argument form searches the activity window's decor view, so it needs the content
    // already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonActivity_ViewBinding(final AddPersonActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.tvSubmit = null;

    // Removing the listener releases the activity, which the anonymous listener holds through its
    // captured target.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
