/*
 * Sets up the web view through MyTools.initWebView in initView, before initData loads the feedback
 * page, so the page loads with those settings already applied.
 */
package com.brivono.mylocation.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.utils.MyTools;

/**
 * 意见反馈 page in a WebView; the address ends with the user's id.
 */
public class OpinionBackActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_opinion_back;
    }

    @Override
    public void initView() {
        setTitle("意见反馈");
        MyTools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        // getUserInfo must return a user here. Its id is appended directly to the address with no
        // separator.
        webView.loadUrl(BaseApi.OPINION_FEEDBACK + getUserInfo().getId());
    }
}
