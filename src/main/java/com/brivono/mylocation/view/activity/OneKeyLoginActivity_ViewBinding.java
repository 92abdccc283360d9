/*
 * Connects OneKeyLoginActivity's fields to views found by id in a given root, and sends clicks on
 * four of them to its onViewClicked through debouncing listeners. Each lookup is required, so the
 * constructor must run after the layout is inflated and fails at once if an id is missing or a
 * view has the wrong type. unbind undoes the binding exactly once by clearing the activity's
 * fields, detaching the listeners and dropping the kept views.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class OneKeyLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private OneKeyLoginActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners later.
   */
  private View onekeyLoginView;
  private View loginByCodeView;
  private View agreementView;
  private View privacyView;

  @UiThread
  public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyLoginActivity_ViewBinding(final OneKeyLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    // The raw view is fetched first, then cast, because it is also needed for the listener and the
    // kept reference; the text names field and method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_onekey_login, "field 'tvOnekeyLogin' and method 'onViewClicked'");
    target.tvOnekeyLogin = Utils.castView(view, R.id.tv_onekey_login, "field 'tvOnekeyLogin'", TextView.class);
    onekeyLoginView = view;
    // Each click listener filters rapid repeat taps before calling the shared onViewClicked, which
    // picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_code, "field 'tvLoginByCode' and method 'onViewClicked'");
    target.tvLoginByCode = Utils.castView(view, R.id.tv_login_by_code, "field 'tvLoginByCode'", TextView.class);
    loginByCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up between clickable views; the order of lookups has no effect, as each uses its own
    // id.
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    privacyView = view;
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
    OneKeyLoginActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the activity's window.
    target.tvPhone = null;
    target.cbAgree = null;
    target.imgFinish = null;
    target.imgLogo = null;
    target.tvAppName = null;
    target.tvOnekeyLogin = null;
    target.tvLoginByCode = null;
    target.llCenter = null;
    target.tvAgreement = null;
    target.tvPrivacy = null;

    // Listeners are removed so these views no longer call into the cleared activity.
    onekeyLoginView.setOnClickListener(null);
    onekeyLoginView = null;
    loginByCodeView.setOnClickListener(null);
    loginByCodeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
