/*
 * Shows the about-us page: initView sets the title bar text, and initData prepares the bound
 * WebView with MyTools.initWebView and then loads the BaseApi.ABOUT_US address into it.
 */
package com.brivono.mylocation.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.utils.MyTools;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void initView() {
        setTitle("关于我们");

    }

    @Override
    public void initData() {
        MyTools.initWebView(webView,getContext());
        webView.loadUrl(BaseApi.ABOUT_US);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }
}
