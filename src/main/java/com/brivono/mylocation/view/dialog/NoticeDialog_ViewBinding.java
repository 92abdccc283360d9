/*
 * Fills NoticeDialog's title and sure views and sends sure clicks to onViewClicked through a
 * debouncing listener. Only the sure view is kept here, since the title has no listener to remove.
 * unbind() clears both fields, detaches that listener, and throws on a second call.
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

/**
 * Binds the title and the closing button of NoticeDialog.
 */
public class NoticeDialog_ViewBinding implements Unbinder {
    private NoticeDialog target;

    private View tvSureView;

    @UiThread
    public NoticeDialog_ViewBinding(NoticeDialog target) {
        // Uses the window's decor view, which holds the layout only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
        this.target = target;

        View view;
        // Throws if tv_title is missing or isn't a TextView, naming the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
        NoticeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSure = null;

        // Removing the listener drops its hold on the dialog.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
