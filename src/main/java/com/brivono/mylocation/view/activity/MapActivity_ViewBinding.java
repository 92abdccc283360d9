/*
 * Connects MapActivity's annotated members to its layout: it looks up the map view into mMapView
 * and routes clicks on the history view to onViewClicked through ButterKnife's debouncing click
 * listener. unbind undoes both and may run only once.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brivono.mylocation.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View view2131297269;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;

    view2131297269.setOnClickListener(null);
    view2131297269 = null;
  }
}
