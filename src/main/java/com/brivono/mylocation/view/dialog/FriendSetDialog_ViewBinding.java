/*
 * Fills FriendSetDialog's three action views and gives each a debouncing listener that calls
 * onViewClicked with the clicked view, which the dialog then tells apart by id. unbind() clears
 * the dialog's fields first and then detaches the listeners through the views kept here; it throws
 * if run again.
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
 * Binds the three actions of FriendSetDialog; all clicks go to its onViewClicked.
 */
public class FriendSetDialog_ViewBinding implements Unbinder {
    private FriendSetDialog target;

    /**
     * Kept only for unbind(), since the dialog's own fields are nulled before the listeners are
     * removed.
     */
    private View tvChangeNoteView;
    private View tvRemoveFriendView;
    private View tvCancelView;

    @UiThread
    public FriendSetDialog_ViewBinding(FriendSetDialog target) {
        // Searches the window's decor view, so it needs setContentView to have run; the dialog's
        // init binds through the two-argument form with its inflated view instead.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendSetDialog_ViewBinding(final FriendSetDialog target, View source) {
        this.target = target;

        View view;
        // Throws if tv_change_note is missing or isn't a TextView; any lookup that throws leaves
        // the views found before it bound, with their listeners set.
        view = Utils.findRequiredView(source, R.id.tv_change_note, "field 'tvChangeNote' and method 'onViewClicked'");
        target.tvChangeNote = Utils.castView(view, R.id.tv_change_note, "field 'tvChangeNote'", TextView.class);
        tvChangeNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remove_friend, "field 'tvRemoveFriend' and method 'onViewClicked'");
        target.tvRemoveFriend = Utils.castView(view, R.id.tv_remove_friend, "field 'tvRemoveFriend'", TextView.class);
        tvRemoveFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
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
        FriendSetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChangeNote = null;
        target.tvRemoveFriend = null;
        target.tvCancel = null;

        // Each view keeps its listener, and through it the dialog, until it is set to null here.
        tvChangeNoteView.setOnClickListener(null);
        tvChangeNoteView = null;
        tvRemoveFriendView.setOnClickListener(null);
        tvRemoveFriendView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
