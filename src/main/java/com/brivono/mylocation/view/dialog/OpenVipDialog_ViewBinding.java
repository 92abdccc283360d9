/*
 * Connects an OpenVipDialog to its layout. The constructor finds the cancel and sure views under a
 * source view, stores them as TextViews in the dialog's fields, and routes clicks on both to the
 * dialog's onViewClicked. unbind reverses this and can run only once per binding, because a second
 * call finds the target already cleared and throws.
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

public class OpenVipDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value is how unbind detects a repeated call.
     */
    private OpenVipDialog target;

    private View tvCancelView;
    private View tvSureView;

    @UiThread
    public OpenVipDialog_ViewBinding(OpenVipDialog target) {
        // The dialog window's decor view is the search root, so the dialog's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenVipDialog_ViewBinding(final OpenVipDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing wrapper drops a repeat click that arrives before the previous one is
        // handled, so a quick double tap reaches onViewClicked once.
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
        OpenVipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // refer to the dialog.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
