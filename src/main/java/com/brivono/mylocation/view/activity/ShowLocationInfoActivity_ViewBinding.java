/*
 * Looks up ShowLocationInfoActivity's WebView by its id, either under the window's decor view or
 * under a given root. The field is set back to null once on unbind.
 */
package com.brivono.mylocation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.mylocation.R;

/**
 * Binds ShowLocationInfoActivity's web view; unbind() clears it and may be called only once.
 */
public class ShowLocationInfoActivity_ViewBinding implements Unbinder {
  private ShowLocationInfoActivity target;

  @UiThread
  public ShowLocationInfoActivity_ViewBinding(ShowLocationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowLocationInfoActivity_ViewBinding(ShowLocationInfoActivity target, View source) {
    this.target = target;

    // Fails at bind time if R.id.webView is absent from the layout or has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowLocationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, any later unbind throws at the check above.
    this.target = null;

    target.webView = null;
  }
}
