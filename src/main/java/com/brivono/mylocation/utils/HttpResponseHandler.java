package com.brivono.mylocation.utils;

import org.xutils.common.Callback;

/**
 * Adapts the xUtils callback to three abstract hooks; cancellation is swallowed and the
 * isOnCallback flag is dropped.
 */
public abstract class HttpResponseHandler implements Callback.CommonCallback<String> {
    @Override
    public void onCancelled(Callback.CancelledException arg0) {
    }

    @Override
    public void onFinished() {
        // onFinish runs after success or error, so it is the place to hide loading indicators.
        onFinish();
    }

    @Override
    public void onSuccess(String result) {
        onMySuccess(result);
    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {
        onError(arg0);
    }

    public abstract void onMySuccess(String result);

    public abstract void onError(Throwable arg0);

    public abstract void onFinish();
}
