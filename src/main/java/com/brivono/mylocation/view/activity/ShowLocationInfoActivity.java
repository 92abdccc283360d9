package com.brivono.mylocation.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.utils.MyTools;

/**
 * Shows where the person of a lookup record (DATA_ONE = its id) is, as a web page.
 */
public class ShowLocationInfoActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_location_info;
    }

    @Override
    public void initView() {
        setTitle("位置详情");
        MyTools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        // The record id is appended straight to LOCATION_URL; if the extra is missing, the text
        // "null" is appended.
        webView.loadUrl(BaseApi.LOCATION_URL + getIntent().getStringExtra(Constants.DATA_ONE));
    }
}
