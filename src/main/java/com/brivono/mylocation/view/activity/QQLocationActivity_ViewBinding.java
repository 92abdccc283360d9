/*
 * Connects QQLocationActivity's fields to views found by id; only the add image and the send text
 * are clickable, and both call one onViewClicked that must branch on view id. Lookups are
 * required, so a missing id or a wrong view type stops binding at once. unbind may run only once:
 * it nulls the activity's fields, detaches both listeners and drops the kept views, and a second
 * call throws.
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

public class QQLocationActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where nulling it marks the binding as released.
   */
  private QQLocationActivity target;

  /**
   * Stored only so unbind can take the click listeners off these views.
   */
  private View imgAddView;
  private View tvSendView;

  @UiThread
  public QQLocationActivity_ViewBinding(QQLocationActivity target) {
    // Searches from the decor view, covering every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQLocationActivity_ViewBinding(final QQLocationActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // The plain view is needed for the listener and the stored reference, so the cast to ImageView
    // is a separate step.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    // Debounced listener, so quick double taps reach onViewClicked only once.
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
    QQLocationActivity target = this.target;
    // Rejects a second unbind rather than clearing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvZs = null;
    target.editContent = null;
    target.imgAdd = null;
    target.imgPhoto = null;
    target.tvSend = null;
    target.cbAgree = null;

    // Removing listeners keeps clicks from calling into the unbound activity.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
