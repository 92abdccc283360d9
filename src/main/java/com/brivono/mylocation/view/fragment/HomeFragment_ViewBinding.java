/*
 * Connects a HomeFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up the map, the phone input and the friend list by resource id and stores them
 * in the fragment's fields. It then gives five image views a debounced click listener, and all
 * five forward to the fragment's single onViewClicked, which must tell them apart by view id.
 * unbind undoes this and may run only once; after it the fragment's view fields are null.
 */
package com.brivono.mylocation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brivono.mylocation.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These five views are kept only so unbind can remove their listeners; the fragment has no
   * fields for them.
   */
  private View imgLocationView;
  private View imgAddCareView;
  private View imgSosView;
  private View imgCallPoliceView;
  private View imgCallComeView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout that drops or retypes one of these ids fails here at construction.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.revFriend = Utils.findRequiredViewAsType(source, R.id.rev_friend, "field 'revFriend'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_location, "method 'onViewClicked'");
    imgLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_care, "method 'onViewClicked'");
    imgAddCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sos, "method 'onViewClicked'");
    imgSosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_police, "method 'onViewClicked'");
    imgCallPoliceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_come, "method 'onViewClicked'");
    imgCallComeView = view;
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
    HomeFragment target = this.target;
    // Clearing target first means a second call finds null and throws, so the clearing below runs
    // at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.editPhone = null;
    target.revFriend = null;

    // Each anonymous listener captures target, so removing it stops these views from holding a
    // reference to the fragment after unbind.
    imgLocationView.setOnClickListener(null);
    imgLocationView = null;
    imgAddCareView.setOnClickListener(null);
    imgAddCareView = null;
    imgSosView.setOnClickListener(null);
    imgSosView = null;
    imgCallPoliceView.setOnClickListener(null);
    imgCallPoliceView = null;
    imgCallComeView.setOnClickListener(null);
    imgCallComeView = null;
  }
}
