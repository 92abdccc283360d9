/*
 * Binds NoOpenImageActivity's photo image, content text and send text to its fields. Clicks on the
 * photo and on the send text are routed to onViewClicked along with the clicked view. unbind
 * clears the three fields, removes both listeners and drops the target; calling it twice throws
 * IllegalStateException.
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

public class NoOpenImageActivity_ViewBinding implements Unbinder {
  private NoOpenImageActivity target;

  private View imgPhotoView;
  private View tvSendView;

  @UiThread
  public NoOpenImageActivity_ViewBinding(NoOpenImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoOpenImageActivity_ViewBinding(final NoOpenImageActivity target, View source) {
    this.target = target;

    View view;
    // The photo is both a field and a click target, so its view is fetched once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    imgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content text gets no listener, so unbind needs no view reference for it.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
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
    NoOpenImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.tvContent = null;
    target.tvSend = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
