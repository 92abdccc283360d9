package com.brivono.mylocation.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.utils.MyTools;

/**
 * 客服 page in a WebView.
 */
public class KfServiceActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_kf_service;
    }

    @Override
    public void initView() {
        setTitle("客服");
        // JavaScript and storage have to be on before the page loads, or the page starts without
        // them.
        MyTools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        webView.loadUrl(BaseApi.KF_SERVICE);
    }
}
