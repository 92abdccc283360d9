/*
 * Adapts the xUtils string callback to three abstract hooks. Success passes the body to
 * onMySuccess, an error goes to onError(Throwable) with the isOnCallback flag dropped, and
 * completion calls onFinish. Cancellation is swallowed here.
 */
package com.brivono.mylocation.utils;

import org.xutils.common.Callback;

public abstract class HttpResponseHandler implements Callback.CommonCallback<String> {
    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
        onFinish();
    }

    @Override
    public void onSuccess(String result) {
        onMySuccess(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        onError(ex);
    }

    public abstract void onMySuccess(String result);

    public abstract void onError(Throwable ex);

    public abstract void onFinish();
}
