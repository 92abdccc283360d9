/*
 * Shows the emergency contact page in a WebView, loading an address made of a base constant
 * followed by the signed-in user's id.
 */
package com.brivono.mylocation.view.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.utils.MyTools;

public class ContactListActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_list;
    }

    @Override
    public void initView() {
        setTitle("紧急联系人");
        MyTools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        // The id is appended with no separator, so CONCAT_LIST must end where the id belongs.
        webView.loadUrl(BaseApi.CONCAT_LIST + getUserInfo().getId());
    }
}
