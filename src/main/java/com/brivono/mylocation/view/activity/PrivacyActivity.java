/*
 * Shows the privacy policy page: initView clears the title and configures the WebView through
 * MyTools, and initData loads PRIVACY_URL into it.
 */
package com.brivono.mylocation.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.utils.MyTools;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initView() {
        setTitle("");
        MyTools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        webView.loadUrl(BaseApi.PRIVACY_URL);
    }
}
