/*
 * Shows the common-questions page in a WebView; setup runs in initData right before loadUrl, so
 * the page loads into a configured view.
 */
package com.brivono.mylocation.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.utils.MyTools;

public class ProblemActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_problem;
    }

    @Override
    public void initView() {
        setTitle("常见问题");
    }

    @Override
    public void initData() {
        MyTools.initWebView(webView,getContext());
        webView.loadUrl(BaseApi.PROBLEM_LIST);
    }
}
