/*
 * Binds MainActivity's fragment container and three tab radio buttons by id through ButterKnife.
 * Clicks on each button go to MainActivity.onClick, which turns them into tab indexes 0 to 2. The
 * button views are kept in private fields so unbind can detach their listeners. unbind clears
 * everything and throws IllegalStateException if called a second time.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view6cc;

  private View view6ca;

  private View view6cd;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The container is looked up only as a field and gets no click listener.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rbt_home, "field 'rbtHome' and method 'onClick'");
    target.rbtHome = Utils.castView(view, R.id.rbt_home, "field 'rbtHome'", RadioButton.class);
    view6cc = view;
    // Debouncing drops a click that comes before the previous one is handled, so fast taps across
    // tabs reach onClick once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_friend, "field 'rbtFriend' and method 'onClick'");
    target.rbtFriend = Utils.castView(view, R.id.rbt_friend, "field 'rbtFriend'", RadioButton.class);
    view6ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_mine, "field 'rbtMine' and method 'onClick'");
    target.rbtMine = Utils.castView(view, R.id.rbt_mine, "field 'rbtMine'", RadioButton.class);
    view6cd = view;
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
    MainActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.rbtHome = null;
    target.rbtFriend = null;
    target.rbtMine = null;

    // Detaching the listeners drops the anonymous listeners that hold the activity.
    view6cc.setOnClickListener(null);
    view6cc = null;
    view6ca.setOnClickListener(null);
    view6ca = null;
    view6cd.setOnClickListener(null);
    view6cd = null;
  }
}
