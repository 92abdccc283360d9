/*
 * Binds the five views of a friend-notice row holder to views in an inflated row, and clears them
 * again on unbind. FriendNoticeAdapter.ViewHolder creates it through ButterKnife.bind.
 */
package com.brivono.mylocation.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class FriendNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendNoticeAdapter.ViewHolder target;

  @UiThread
  public FriendNoticeAdapter$ViewHolder_ViewBinding(FriendNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is looked up by id and cast to its type. A missing or mistyped view makes
    // ButterKnife throw, with the quoted field name in the message.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvAccepted = Utils.findRequiredViewAsType(source, R.id.tv_accepted, "field 'tvAccepted'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendNoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so any later unbind call throws.
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvAccept = null;
    target.tvAccepted = null;
    target.tvContent = null;
  }
}
