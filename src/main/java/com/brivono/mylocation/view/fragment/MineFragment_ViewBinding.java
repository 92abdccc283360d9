/*
 * Binds MineFragment's view fields and click handlers to its inflated layout and clears them
 * again. The constructor looks up each required view by id, assigns the annotated fields and
 * attaches a DebouncingOnClickListener to every id listed in MineFragment's @OnClick, each
 * forwarding the clicked view to target.onClick. Views with a click listener are also kept in
 * private fields so unbind can detach them. unbind may run only once; afterwards the fragment's
 * view fields are null.
 */
package com.brivono.mylocation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used as the marker that bindings are already gone.
   */
  private MineFragment target;

  /**
   * These click-target views are held only so unbind can remove their listeners.
   */
  private View imgRechargeView;
  private View imgOpenView;
  private View imgSetView;
  private View tvCareListView;
  private View tvContactListView;
  private View tvMineTrackView;
  private View tvJcView;
  private View tvQxView;
  private View tvShareView;
  private View tvKfView;
  private View tvPrivacyView;
  private View tvOpinionView;
  private View tvTuikuanView;
  private View imgMessageView;
  private View llLoginView;
  private View tvAgreementView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from the layout or has
   * the wrong type; the quoted text names the field or method for that error message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.imgVipLogo = Utils.findRequiredViewAsType(source, R.id.img_vip_logo, "field 'imgVipLogo'", ImageView.class);
    target.tvTq = Utils.findRequiredViewAsType(source, R.id.tv_tq, "field 'tvTq'", TextView.class);
    target.tvDqTime = Utils.findRequiredViewAsType(source, R.id.tv_dq_time, "field 'tvDqTime'", TextView.class);
    // img_recharge and img_open are both fields and click targets, so each is found once as a
    // plain View, type-checked with castView, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_recharge, "field 'imgRecharge' and method 'onClick'");
    target.imgRecharge = Utils.castView(view, R.id.img_recharge, "field 'imgRecharge'", ImageView.class);
    imgRechargeView = view;
    // The listener passes the clicked view on, so onClick can switch on its id; the debouncing
    // base drops a repeat tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open, "field 'imgOpen' and method 'onClick'");
    target.imgOpen = Utils.castView(view, R.id.img_open, "field 'imgOpen'", ImageView.class);
    imgOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_message_dot, "field 'imgDot'", ImageView.class);
    target.rlMemberItem = Utils.findRequiredViewAsType(source, R.id.rl_member_item, "field 'rlMemberItem'", RelativeLayout.class);
    // From here on, the ids have only a click handler and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.img_set, "method 'onClick'");
    imgSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_care_list, "method 'onClick'");
    tvCareListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_list, "method 'onClick'");
    tvContactListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_track, "method 'onClick'");
    tvMineTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jc, "method 'onClick'");
    tvJcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qx, "method 'onClick'");
    tvQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onClick'");
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opinion, "method 'onClick'");
    tvOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "method 'onClick'");
    tvTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onClick'");
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onClick'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call; otherwise it nulls the fragment's view fields and then detaches and
   * drops every click listener, so neither side keeps the old views reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind call fail at the check above rather
    // than touch released views.
    this.target = null;

    target.imgHead = null;
    target.imgVip = null;
    target.tvNickName = null;
    target.imgVipLogo = null;
    target.tvTq = null;
    target.tvDqTime = null;
    target.imgRecharge = null;
    target.imgOpen = null;
    target.tvMemberType = null;
    target.refreshLayout = null;
    target.imgDot = null;
    target.rlMemberItem = null;

    // Removing the listener breaks the link from the view back to the fragment through the
    // forwarding listener.
    imgRechargeView.setOnClickListener(null);
    imgRechargeView = null;
    imgOpenView.setOnClickListener(null);
    imgOpenView = null;
    imgSetView.setOnClickListener(null);
    imgSetView = null;
    tvCareListView.setOnClickListener(null);
    tvCareListView = null;
    tvContactListView.setOnClickListener(null);
    tvContactListView = null;
    tvMineTrackView.setOnClickListener(null);
    tvMineTrackView = null;
    tvJcView.setOnClickListener(null);
    tvJcView = null;
    tvQxView.setOnClickListener(null);
    tvQxView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvOpinionView.setOnClickListener(null);
    tvOpinionView = null;
    tvTuikuanView.setOnClickListener(null);
    tvTuikuanView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
