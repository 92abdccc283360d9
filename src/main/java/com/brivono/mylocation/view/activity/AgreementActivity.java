/*
 * Shows the agreement page in a WebView, set up in initView with MyTools.initWebView before
 * initData loads BaseApi.AGREEMENT_URL. The title is set to an empty string, so the bar shows no
 * title text but keeps the back icon visible.
 */
package com.brivono.mylocation.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.utils.MyTools;

/**
 * 协议页面
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void initView() {
        setTitle("");
        MyTools.initWebView(webView,getContext());
    }

    @Override
    public void initData() {

        webView.loadUrl(BaseApi.AGREEMENT_URL);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }
}
