/*
 * Connects LoginActivity's annotated views and click handler to its layout through ButterKnife.
 * The constructor finds each view by id, stores four of them in the activity's fields and gives
 * five of them listeners that forward to LoginActivity.onClick. Each clickable view is also kept
 * in a private field so unbind can remove its listener. unbind works only once per binding; a
 * second call throws IllegalStateException.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view6f0;

  private View view734;

  private View view6ef;

  private View view6f5;

  private View view6f6;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description text names the field in that error.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // tv_send_code is both a field and a click target, so it is found once, then cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view6ef = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbPrivacy'", CheckBox.class);
    // tv_login has no field in the activity; only its listener is set, and the view is kept so
    // unbind can clear it.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    view734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    view6f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view6f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    view6f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is read and then nulled before anything else is cleared, which makes any second
    // unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.tvSendCode = null;
    target.cbPrivacy = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the views no
    // longer reference it.
    view6ef.setOnClickListener(null);
    view6ef = null;
    view734.setOnClickListener(null);
    view734 = null;
    view6f5.setOnClickListener(null);
    view6f5 = null;
    view6f0.setOnClickListener(null);
    view6f0 = null;
    view6f6.setOnClickListener(null);
    view6f6 = null;
  }
}
