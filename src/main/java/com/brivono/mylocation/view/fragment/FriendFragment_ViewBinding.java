/*
 * Binds the views of a FriendFragment's layout to its fields and wires two click handlers, then
 * undoes both in unbind. The constructor looks each view up in the source view by id and casts it
 * to the field's type. It keeps the two clickable views in fields so that unbind can later detach
 * their listeners. unbind may run only once per instance, because a second call finds no target
 * and throws.
 */
package com.brivono.mylocation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;
import com.brivono.mylocation.view.customview.ShowAllListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FriendFragment target;

    /**
     * These two views are held only so that unbind can remove their click listeners.
     */
    private View view2131297247;
    private View view2131296777;

    @UiThread
    public FriendFragment_ViewBinding(final FriendFragment target, View source) {
        this.target = target;

        View view;
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        view2131297247 = view;
        // DebouncingOnClickListener filters out repeat clicks that arrive in quick succession
        // before passing the click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both tv_add and ll_mine call the same onViewClicked, which has to tell them apart by the
        // view passed in.
        view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
        view2131296777 = view;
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
        FriendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.lvData = null;
        target.tvAgreement = null;
        target.refreshLayout = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.imgHead = null;

        // Removing the listeners also releases the anonymous listeners' captured reference to the
        // fragment.
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131296777.setOnClickListener(null);
        view2131296777 = null;
    }
}
