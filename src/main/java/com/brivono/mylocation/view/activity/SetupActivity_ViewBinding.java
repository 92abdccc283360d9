/*
 * Fills SetupActivity's image and name fields from its layout and attaches one click listener to
 * each of four rows. The rows are kept in fields so unbind can detach them. Every listener
 * forwards the clicked view to the same onViewClicked, which tells the rows apart by id. unbind
 * nulls target first, then the two view fields, then removes each listener and clears its field.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

/**
 * Binds SetupActivity's head image and nickname, and sends its four rows' clicks to
 * onViewClicked; unbind() undoes it and may be called only once.
 */
public class SetupActivity_ViewBinding implements Unbinder {
  private SetupActivity target;

  /**
   * Held only so that unbind can remove the listener; the activity has no field for these rows.
   */
  private View llHeadView;
  private View llNickNameView;
  private View tvAboutUsView;
  private View tvLoginOutView;

  @UiThread
  public SetupActivity_ViewBinding(SetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupActivity_ViewBinding(final SetupActivity target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    llHeadView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // on a row triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each row; the field assigned on the next line is what
    // unbind relies on.
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'onViewClicked'");
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    tvLoginOutView = view;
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
    SetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvNickName = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
  }
}
