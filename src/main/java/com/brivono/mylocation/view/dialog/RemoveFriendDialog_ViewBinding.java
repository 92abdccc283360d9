/*
 * Binds a RemoveFriendDialog to its layout. The constructor finds the title, cancel and sure views
 * below a source view, assigns them to the dialog's fields, and sends cancel and sure clicks
 * through debouncing listeners to onViewClicked. unbind nulls the fields and detaches both
 * listeners. It throws IllegalStateException on a second call, because the first call clears the
 * target.
 */
package com.brivono.mylocation.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class RemoveFriendDialog_ViewBinding implements Unbinder {
    private RemoveFriendDialog target;

    private View tvCancelView;
    private View tvSureView;

    @UiThread
    public RemoveFriendDialog_ViewBinding(RemoveFriendDialog target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemoveFriendDialog_ViewBinding(final RemoveFriendDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type fails right here, with the quoted field name in the
        // error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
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
        RemoveFriendDialog target = this.target;
        // The cleared target is the only record that unbind ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Detaching the listeners drops the reference from the views to the dialog through the
        // anonymous listeners.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
