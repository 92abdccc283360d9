/*
 * Connects PhoneLocationActivity's fields to views found by id, with image add and send as the
 * only clickable views; both route to one onViewClicked, which must tell them apart by id. Every
 * lookup is required, so binding fails right away if the layout lacks an id or holds a view of
 * another type. unbind clears the fields and click listeners once and throws on a repeat call.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class PhoneLocationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which nulls it to mark the binding spent.
   */
  private PhoneLocationActivity target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View imgAddView;
  private View tvSendView;

  @UiThread
  public PhoneLocationActivity_ViewBinding(PhoneLocationActivity target) {
    // Binds against the window's decor view, so any view in the activity window can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLocationActivity_ViewBinding(final PhoneLocationActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // Fetched as a plain view first so the same object can get a listener and be stored, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    // Clicks are debounced so fast repeat taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLocationActivity target = this.target;
    // Guards against unbinding twice, which would otherwise run on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvZs = null;
    target.editContent = null;
    target.imgAdd = null;
    target.imgPhoto = null;
    target.tvSend = null;
    target.cbAgree = null;

    // Detaching listeners stops clicks from reaching an activity whose fields are cleared.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
