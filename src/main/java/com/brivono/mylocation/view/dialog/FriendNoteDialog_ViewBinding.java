/*
 * Fills FriendNoteDialog's box and two buttons from a view tree and routes clicks on both buttons
 * to onViewClicked through debouncing listeners. The button views are also kept here so unbind()
 * can clear the dialog's fields and then take the listeners off. A second unbind() throws because
 * target is already null.
 */
package com.brivono.mylocation.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

/**
 * Binds the remark box and both buttons of FriendNoteDialog; clicks go to its onViewClicked.
 */
public class FriendNoteDialog_ViewBinding implements Unbinder {
    private FriendNoteDialog target;

    private View tvCancelView;
    private View tvSureView;

    @UiThread
    public FriendNoteDialog_ViewBinding(FriendNoteDialog target) {
        // This form searches the window's decor view, which only holds the layout once
        // setContentView has run; the dialog itself binds through the two-argument form.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendNoteDialog_ViewBinding(final FriendNoteDialog target, View source) {
        this.target = target;

        View view;
        target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
        // The lookup's description names both the field and the click method, so a missing view's
        // error says what needed it.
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
        FriendNoteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editNote = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Removing the listeners drops their hold on the dialog, so the views stop calling into
        // it.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
