/*
 * Fills the row holder's view fields from the inflated row and routes taps on the friend location,
 * location and add sections to its onViewClicked; unbind reverses both. Each lookup throws if the
 * id is missing, and castView also throws if the view has another type, with the description
 * string naming the field and method in the message. The three clickable views are kept in their
 * own fields so unbind can detach their listeners after the holder's fields are cleared.
 */
package com.brivono.mylocation.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class HomeFriendViewHolder_ViewBinding implements Unbinder {
  private HomeFriendViewHolder target;

  private View friendLocationClickView;

  private View locationClickView;

  private View addFriendClickView;

  @UiThread
  public HomeFriendViewHolder_ViewBinding(final HomeFriendViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMineAddress = Utils.findRequiredViewAsType(source, R.id.tv_mine_address, "field 'tvMineAddress'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view object receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_friend_location, "field 'llFriendLocation' and method 'onViewClicked'");
    target.llFriendLocation = Utils.castView(view, R.id.ll_friend_location, "field 'llFriendLocation'", LinearLayout.class);
    friendLocationClickView = view;
    // Debouncing drops a tap that arrives before an earlier debounced tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgExp = Utils.findRequiredViewAsType(source, R.id.img_exp, "field 'imgExp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_ff, "field 'llAddFf' and method 'onViewClicked'");
    target.llAddFf = Utils.castView(view, R.id.ll_add_ff, "field 'llAddFf'", LinearLayout.class);
    addFriendClickView = view;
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
    // Copied to a local so the holder's fields can still be cleared after this.target is nulled;
    // calling unbind a second time throws.
    HomeFriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvMineAddress = null;
    target.llFriendLocation = null;
    target.llLocation = null;
    target.imgExp = null;
    target.llAddFf = null;

    friendLocationClickView.setOnClickListener(null);
    friendLocationClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    addFriendClickView.setOnClickListener(null);
    addFriendClickView = null;
  }
}
