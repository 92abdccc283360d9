/*
 * Connects a MineBlueFragment to its layout: thirteen views go into fragment fields, and seventeen
 * views get debouncing listeners that all call the same onClick with the clicked view, so onClick
 * has to tell them apart by id. Three views are both stored and clickable, ten are only stored and
 * fourteen are only clickable. Every clickable view is also kept in a field of this class, which
 * unbind() needs after it has nulled the fragment's fields.
 */
package com.brivono.mylocation.view.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of a MineBlueFragment and sends its seventeen click targets to onClick; unbind()
 * undoes all of it and may be called only once.
 */
public class MineBlueFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); its null value is how a second unbind() is
     * detected.
     */
    private MineBlueFragment target;

    /**
     * Kept so unbind() can detach the click listeners; each is named by the id its view carries.
     */
    private View view2131296520;
    private View view2131296518;
    private View view2131297255;
    private View view2131297259;
    private View view2131297286;
    private View view2131297273;
    private View view2131297300;
    private View view2131297307;
    private View view2131297275;
    private View view2131296515;
    private View view2131297298;
    private View view2131297296;
    private View view2131296513;
    private View view2131296776;
    private View view2131297253;
    private View view2131296494;
    private View view2131297250;

    @UiThread
    public MineBlueFragment_ViewBinding(final MineBlueFragment target, View source) {
        this.target = target;

        // Lookups run top to bottom. If one throws, the constructor ends there, leaving the fields
        // and listeners set above it in place on the fragment and its views, with no Unbinder
        // returned to undo them.
        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view isn't the
        // stated type, with the quoted field name in the message.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
        target.imgVipLogo = Utils.findRequiredViewAsType(source, R.id.img_vip_logo, "field 'imgVipLogo'", ImageView.class);
        target.tvDqTime = Utils.findRequiredViewAsType(source, R.id.tv_dq_time, "field 'tvDqTime'", TextView.class);
        // findRequiredView and then castView split the lookup from the type check, so the same
        // view can be both stored in a fragment field and given a listener; the description names
        // both uses.
        view = Utils.findRequiredView(source, R.id.img_open, "field 'imgOpen' and method 'onClick'");
        target.imgOpen = Utils.castView(view, R.id.img_open, "field 'imgOpen'", ImageView.class);
        // Stored for unbind() only; the fragment's imgOpen field, set just above, refers to the
        // same view.
        view2131296515 = view;
        // Debouncing drops a second click that arrives right after the first, so one tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view passed in is the clicked one, so onClick receives the img_open view
                // here.
                target.onClick(p0);
            }
        });
        // Same pattern as img_open: stored in imgRecharge and forwarded to onClick.
        view = Utils.findRequiredView(source, R.id.img_recharge, "field 'imgRecharge' and method 'onClick'");
        target.imgRecharge = Utils.castView(view, R.id.img_recharge, "field 'imgRecharge'", ImageView.class);
        view2131296518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // img_message_dot is a separate view from the clickable img_message below; only the dot is
        // stored, and it takes no clicks.
        target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_message_dot, "field 'imgDot'", ImageView.class);
        // refreshLayout is stored for the fragment to drive; nothing here attaches a refresh
        // listener to it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The third and last view that is both stored and clickable.
        view = Utils.findRequiredView(source, R.id.tv_buy_yj_member, "field 'tvyjMember' and method 'onClick'");
        target.tvyjMember = Utils.castView(view, R.id.tv_buy_yj_member, "field 'tvyjMember'", TextView.class);
        view2131297253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llTopItem and tvTq are plain stored views with no listener.
        target.llTopItem = Utils.findRequiredViewAsType(source, R.id.ll_top_item, "field 'llTopItem'", LinearLayout.class);
        target.tvTq = Utils.findRequiredViewAsType(source, R.id.tv_tq, "field 'tvTq'", TextView.class);
        // Bound only for clicks; no fragment field holds these views.
        view = Utils.findRequiredView(source, R.id.img_set, "method 'onClick'");
        view2131296520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, each clickable view follows the same three steps: look it up, keep it in
        // its view field for unbind(), and attach a listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.tv_care_list, "method 'onClick'");
        view2131297255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_list, "method 'onClick'");
        view2131297259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_track, "method 'onClick'");
        view2131297286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jc, "method 'onClick'");
        view2131297273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qx, "method 'onClick'");
        view2131297300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view2131297307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onClick'");
        view2131297275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        view2131297298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_opinion, "method 'onClick'");
        view2131297296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_message, "method 'onClick'");
        view2131296513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_login is taken as a plain View, since no cast is needed when only a listener is
        // attached.
        view = Utils.findRequiredView(source, R.id.ll_login, "method 'onClick'");
        view2131296776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // img_buy is only clickable; unlike img_open and img_recharge, the fragment keeps no field
        // for it.
        view = Utils.findRequiredView(source, R.id.img_buy, "method 'onClick'");
        view2131296494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last lookup; only once it returns has every one of the seventeen listeners been set.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        view2131297250 = view;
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
        // Copied to a local so the fragment can still be reached after the field is nulled below.
        MineBlueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's thirteen view fields are cleared first; the listeners are removed
        // afterwards through this class's own view fields, which don't depend on the fragment's.
        target.imgHead = null;
        target.tvNickName = null;
        target.tvMemberType = null;
        target.imgVip = null;
        target.imgVipLogo = null;
        target.tvDqTime = null;
        target.imgOpen = null;
        target.imgRecharge = null;
        target.imgDot = null;
        target.refreshLayout = null;
        target.tvyjMember = null;
        target.llTopItem = null;
        target.tvTq = null;

        // Setting each listener to null drops the listener's hold on the fragment, so views that
        // outlive this binding no longer call onClick; the order here differs from the binding
        // order and has no effect on the result.
        view2131296520.setOnClickListener(null);
        view2131296520 = null;
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
        view2131297255.setOnClickListener(null);
        view2131297255 = null;
        view2131297259.setOnClickListener(null);
        view2131297259 = null;
        view2131297286.setOnClickListener(null);
        view2131297286 = null;
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
        view2131297300.setOnClickListener(null);
        view2131297300 = null;
        view2131297307.setOnClickListener(null);
        view2131297307 = null;
        view2131297275.setOnClickListener(null);
        view2131297275 = null;
        view2131296515.setOnClickListener(null);
        view2131296515 = null;
        view2131297298.setOnClickListener(null);
        view2131297298 = null;
        view2131297296.setOnClickListener(null);
        view2131297296 = null;
        view2131296513.setOnClickListener(null);
        view2131296513 = null;
        view2131296776.setOnClickListener(null);
        view2131296776 = null;
        view2131297253.setOnClickListener(null);
        view2131297253 = null;
        view2131296494.setOnClickListener(null);
        view2131296494 = null;
        view2131297250.setOnClickListener(null);
        view2131297250 = null;
    }
}
