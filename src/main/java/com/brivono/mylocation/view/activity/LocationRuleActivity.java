/*
 * Shows the location rules page in a WebView with an empty title, loading the fixed LOCATION_RULE
 * address once MyTools has set up the WebView.
 */
package com.brivono.mylocation.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.utils.MyTools;

public class LocationRuleActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_location_rule;
    }

    @Override
    public void initView() {
        setTitle("");
        MyTools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        webView.loadUrl(BaseApi.LOCATION_RULE);
    }
}
