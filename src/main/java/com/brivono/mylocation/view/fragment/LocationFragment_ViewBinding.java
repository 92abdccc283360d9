/*
 * Wires LocationFragment to its layout. Each of five clickable views is found by id, cast into the
 * fragment's matching field where one exists, and given a debounced listener that calls
 * onViewClicked; the three text inputs are only looked up and stored. unbind reverses this once:
 * it clears seven fragment fields and removes the five listeners, and it throws if called again.
 */
package com.brivono.mylocation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  /**
   * These hold the clickable views so unbind can remove their listeners; tvUseRuleView is the only
   * reference to that view, since the fragment has no field for it.
   */
  private View tvRecordView;
  private View imgLocByPhoneView;
  private View imgLocByWxView;
  private View imgLocByQqView;
  private View tvUseRuleView;

  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    View view;
    // Looking up with findRequiredView and then type-checking with castView lets one view serve as
    // both field and click target; the description names both, so a missing id reports which field
    // and method depend on it.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inputs get no listener, so they are stored directly with a combined lookup and type
    // check.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_loc_by_phone, "field 'imgLocByPhone' and method 'onViewClicked'");
    target.imgLocByPhone = Utils.castView(view, R.id.img_loc_by_phone, "field 'imgLocByPhone'", ImageView.class);
    imgLocByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editWx = Utils.findRequiredViewAsType(source, R.id.edit_wx, "field 'editWx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_loc_by_wx, "field 'imgLocByWx' and method 'onViewClicked'");
    target.imgLocByWx = Utils.castView(view, R.id.img_loc_by_wx, "field 'imgLocByWx'", ImageView.class);
    imgLocByWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editQq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'editQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_loc_by_qq, "field 'imgLocByQq' and method 'onViewClicked'");
    target.imgLocByQq = Utils.castView(view, R.id.img_loc_by_qq, "field 'imgLocByQq'", ImageView.class);
    imgLocByQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_use_rule is bound for clicks only, with no cast, since nothing in the fragment stores it.
    view = Utils.findRequiredView(source, R.id.tv_use_rule, "method 'onViewClicked'");
    tvUseRuleView = view;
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
    LocationFragment target = this.target;
    // Throws on a repeated call, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.editPhone = null;
    target.imgLocByPhone = null;
    target.editWx = null;
    target.imgLocByWx = null;
    target.editQq = null;
    target.imgLocByQq = null;

    // Removing the listeners drops the captured target reference from each view; the views are
    // nulled afterwards so this binding holds none of them either.
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    imgLocByPhoneView.setOnClickListener(null);
    imgLocByPhoneView = null;
    imgLocByWxView.setOnClickListener(null);
    imgLocByWxView = null;
    imgLocByQqView.setOnClickListener(null);
    imgLocByQqView = null;
    tvUseRuleView.setOnClickListener(null);
    tvUseRuleView = null;
  }
}
