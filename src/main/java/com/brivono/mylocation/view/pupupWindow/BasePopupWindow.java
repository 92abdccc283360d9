/*
 * Base for the app's popups: the constructor inflates the subclass layout, sets up a focusable,
 * full-width, content-high popup, binds views, then runs the initData, initView and initListener
 * hooks in that order. Showing through showAtLocation dims the owning activity's window to half
 * opacity, and any dismissal restores full opacity because the popup registers itself as its own
 * dismiss listener.
 */
package com.brivono.mylocation.view.pupupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.brivono.mylocation.myInterface.InitInter;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, InitInter {
    private Activity activity;


    BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        // This runs during the superclass constructor call, so getLayout and the init hooks
        // execute before a subclass's constructor body and field initializers; they must not
        // depend on subclass fields.
        init(LayoutInflater.from(activity).inflate(getLayout(), null));
    }

    BasePopupWindow(Activity activity, Object list, Object category) {
        super(activity);
        this.activity = activity;
        init(LayoutInflater.from(activity).inflate(getLayout(), null));
    }

    private void init(View view) {
        super.setFocusable(true);
        super.setBackgroundDrawable(new BitmapDrawable());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        // A subclass that sets another dismiss listener replaces this one, and the activity would
        // then stay dimmed after dismissal.
        setOnDismissListener(this);
        // Binding happens before the hooks, so bound views are already set inside them.
        ButterKnife.bind(this, view);
        initData();
        initView();
        initListener();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show path dims; showAsDropDown is not overridden and leaves the window alpha
        // as it was.
        backgroundAlpha(0.5f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }

    protected abstract int getLayout();

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
    }
}
