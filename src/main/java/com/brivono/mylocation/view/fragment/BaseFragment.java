/*
 * Base for fragments: onCreateView inflates the layout from getLayout, binds views, then runs
 * initView, initData and initListener in that order. It supplies empty defaults for click, text
 * watcher, network callback, dialog and refresh hooks, so subclasses override only what they need;
 * finishBack closes the shared loading dialog. Network callers get this fragment as the
 * DataCallBack through getCallBack. The binding made in onCreateView is released in onDestroy.
 * Member status comes from stored user info and the free-channel flag.
 */
package com.brivono.mylocation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.myInterface.DataCallBack;
import com.brivono.mylocation.myInterface.InitInter;
import com.brivono.mylocation.myInterface.RefreshInter;
import com.brivono.mylocation.utils.CommonDialog;
import com.brivono.mylocation.utils.DialogUtil;
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 基类fragment
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, TextWatcher, DataCallBack, InitInter, RefreshInter, CommonDialog.DialogClickListener {

    /**
     * Set in onCreateView; it stays null if no view was created, which is why onDestroy checks it.
     */
    private Unbinder unbinder;

    /* 标记状态值的键 */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * The bundle from the latest onCreateView, kept so subclasses can read it during or after
     * their init steps.
     */
    public Bundle savedInstanceState;
    private DataCallBack callBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        this.savedInstanceState = savedInstanceState;
        unbinder = ButterKnife.bind(this, view);
        // getCallBack returns this, so requests that subclasses make report back to their own
        // overrides.
        callBack = this;
        // Any exception in setup is printed, not thrown, so a failed init leaves a partly set up
        // view without crashing.
        try {
            initView();
            initData();
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * 不调用super方法，只保存隐藏状态值
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * 网络请求成功
     */
    @Override
    public void dataBack(Object data, int typeAction) {

    }

    /**
     * 网络请求失败
     */
    @Override
    public void failBack(Object data, int typeAction) {

    }

    @Override
    public void errorBack(String data) {

    }

    @Override
    public void finishBack() {
        // Each request end closes the loading dialog; a subclass that overrides finishBack must
        // call super to keep this.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }

    @Override
    public void dialogSure() {

    }

    @Override
    public void dialogSure(int typeAction) {

    }

    @Override
    public void dialogSure(Object data) {

    }

    @Override
    public void dialogSure(Object data, int typeAction) {

    }

    @Override
    public void dialogCancel() {

    }

    @Override
    public void setOnRefreshListener(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        // Pull and load-more gestures are forwarded to onRefresh and onLoadMore, which subclasses
        // override.
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore());
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void setRefreshComplete(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Both animations are finished because the caller does not say which one was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    protected abstract int getLayout();

    @Override
    public void initListener() {

    }

    public Activity getMActivity() {
        return getActivity();
    }

    public Context getMContext() {
        return getContext();
    }

    /**
     * 吐丝
     */
    protected void showInfo(String msg) {
        MyTools.ShowInfo(msg);
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public void saveUserInfo(UserInfo userInfo) {
        PreferencesHelper.getInstance().saveUserInfo(userInfo);
    }

    /**
     * Member if the stored user has isMember equal to 1 or the free-channel flag is set. For
     * example, no user and the flag false gives false, while a user with isMember 0 and the flag
     * true gives true.
     */
    public Boolean isMember() {
        if (getUserInfo() == null) {
            return PreferencesHelper.getInstance().isFreeChannel();
        } else if (getUserInfo().getIsMember() == 1) {
            return true;
        } else if (PreferencesHelper.getInstance().isFreeChannel()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onDestroy() {
        // Unbinding clears the bound view fields before the fragment is torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

}
