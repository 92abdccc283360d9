/*
 * Common base for the app's screens. onCreate sets a shared layout with a title bar and an empty
 * content area. init then inflates the subclass layout from getLayout into that area, binds it
 * with ButterKnife, and calls initView, initData and initListener in that order. Title bar helpers
 * show or hide the back icon, left text, title, and right text or image. Empty callbacks for
 * network results, dialogs, refresh and text changes let subclasses override only what they need,
 * while errorBack, finishBack and onStop dismiss the shared loading dialog.
 */
package com.brivono.mylocation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.myInterface.DataCallBack;
import com.brivono.mylocation.myInterface.InitInter;
import com.brivono.mylocation.myInterface.RefreshInter;
import com.brivono.mylocation.utils.BoardUtil;
import com.brivono.mylocation.utils.CommonDialog;
import com.brivono.mylocation.utils.DialogUtil;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.ImmersionBarUtil;
import com.brivono.mylocation.utils.MyActivityGroup;
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        DataCallBack, InitInter, RefreshInter, CommonDialog.DialogClickListener, TextWatcher {

    protected abstract int getLayout();

    private ImageView imgBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView imgRight;
    private TextView tvLeft;
    private RelativeLayout title_bar;
    private Context context;
    private Activity activity;
    private DataCallBack callBack;
    private LinearLayout contentLayout;
    private View.OnClickListener clickListener;
    /**
     * Bundle passed to onCreate, stored before init so subclasses can read it in initView or
     * initData; it is null on a fresh start.
     */
    public Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState=savedInstanceState;
        setContentView(R.layout.activity_base);
        // init must run after setContentView, since it looks up the content area and title bar
        // views in the base layout.
        init();
    }

    public void init() {
        context = this;
        activity = this;
        callBack = this;
        clickListener = this;
        MyActivityGroup.addActivity(this);
        contentLayout = this.findViewById(R.id.content_layout);
        ImmersionBarUtil.setDarkTextColor(getActivity(),true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The title bar is found before the subclass layout is added, so setTitle and similar
        // helpers already work inside initView.
        initTitleBar();
        contentLayout.addView(LayoutInflater.from(this).inflate(getLayout(), null), params);
        // Binding must follow the inflation above, because bound views in the subclass layout
        // would not yet exist otherwise, and the three hooks below rely on them.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    public void initTitleBar() {
        title_bar = this.findViewById(R.id.title_bar);
        imgBack = this.findViewById(R.id.img_back);
        tvLeft = this.findViewById(R.id.tv_left);
        tvTitle = this.findViewById(R.id.tv_title);
        imgRight = this.findViewById(R.id.img_right);
        tvRight = this.findViewById(R.id.tv_right);
        // Back, right image, right text and left text all report to onClick here, but only the
        // back icon has a case there. The other buttons do nothing unless a subclass overrides
        // onClick or a helper below installs its own listener.
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvLeft.setOnClickListener(this);

    }


    public void initListener() {
    }

    /**
     * Same signature as Activity.setTitle(int), so this replaces the framework method and
     * resource-id titles go to the custom bar instead.
     */
    public void setTitle(int titleId) {
        tvTitle.setText(getString(titleId));
    }

    public void setWhiteBarTitle(String title){
        showTitleBar();
        hideImageRight();
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(title);
    }
    public void setWhiteBarTitle(int titleId){
        showTitleBar();
        hideImageRight();
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(getString(titleId));
    }


    /**
     * Shows the bar and the back icon, hides both right-side controls and sets the text;
     * setTitleNotBack differs only in hiding the back icon.
     */
    public void setTitle(String title) {
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.VISIBLE);
    }

    public void setTitleNotBack(String title) {
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.INVISIBLE);
    }

    public void showTitleBar() {
        if (title_bar.getVisibility() != View.VISIBLE) {
            title_bar.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitleBar() {
        if (title_bar.getVisibility() != View.GONE) {
            title_bar.setVisibility(View.GONE);
        }
    }


    /**
     * 显示左文字
     *
     * @param str  左侧text
     */
    public void showLeftText(String str) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(str);
        // Puts this activity back as the listener, undoing any listener installed earlier by the
        // two-argument form.
        tvLeft.setOnClickListener(this);
    }
    /**
     * 显示左文字
     *
     * @param str  左侧text
     */
    public void showLeftText(String str, View.OnClickListener listener) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(str);
        tvLeft.setOnClickListener(listener);
    }
    /**
     * 隐藏左侧图标
     */
    public void hideImageBack() {
        imgBack.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏右侧文字
     */
    public void hideTitleRight() {
        tvRight.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏右侧图标
     */
    public void hideImageRight() {
        imgRight.setVisibility(View.GONE);
    }

    /**
     * 显示右侧文字按钮
     */

    public void showTitleRightBt(int titleId) {
        tvRight.setText(getString(titleId));
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 显示右侧文字按钮
     *
     * @param str      文字
     * @param listener 监听
     */

    public void showTitleRightBt(String str, View.OnClickListener listener) {
        tvRight.setText(str);
        tvRight.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.GONE);
        // This replaces the activity as the right text's listener, so onClick no longer sees its
        // clicks.
        tvRight.setOnClickListener(listener);
    }


    public void showImageRight(int res, View.OnClickListener listener) {
        tvRight.setVisibility(View.GONE);
        imgRight.setImageDrawable(getContext().getResources().getDrawable(res));
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(listener);
    }

    public void showImageRight(int res) {
        tvRight.setVisibility(View.GONE);
        imgRight.setImageDrawable(getContext().getResources().getDrawable(res));
        imgRight.setVisibility(View.VISIBLE);
    }

    public void setTopBarBgColor(int colorId){
        title_bar.setBackgroundColor(getActivity().getResources().getColor(colorId));
    }
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public DataCallBack getCallBack() {
        return callBack;
    }

    @Override
    public void dialogSure() {

    }

    @Override
    public void dialogSure(Object data) {

    }

    public void dialogSure(Object data,int code){

    }

    @Override
    public void dialogSure(int id) {

    }

    @Override
    public void dialogCancel() {

    }

    /**
     * The default success handler does nothing; subclasses match on the request code they passed
     * when making the call.
     */
    @Override
    public void dataBack(Object data, int code) {

    }

    @Override
    public void failBack(Object data,int code){

    }

    @Override
    public void errorBack(String error) {
        // Errors only dismiss the shared dialog; showing a message is left to subclasses.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void finishBack() {
        DialogUtil.getInstance().disMissDialog();
    }

    /**
     * 设置是否适应系统标题栏偏移
     *
     * @param fits false 充满整个界面 true 为不充满
     */
    public void setFitsSystemWindows(boolean fits) {
        contentLayout.setFitsSystemWindows(fits);
    }

    public void showInfo(String info) {
        MyTools.ShowInfo(info);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }
    public void saveUserInfo(UserInfo userInfo){
        PreferencesHelper.getInstance().saveUserInfo(userInfo);
    }
    /**
     * True if the stored user has isMember equal to 1, or otherwise if the free-channel flag is
     * set. For example, a user with isMember 0 on a free channel still counts as a member, and a
     * null user falls through to the channel check.
     */
    public Boolean isMember(){
        if (getUserInfo()!=null && getUserInfo().getIsMember()==1){
            return true;
        }
        if (PreferencesHelper.getInstance().isFreeChannel()){
            return true;
        }
        return false;
    }

    /**
     * Posts REFRESH_DATA with true; listeners are told apart by that code.
     */
    public void refreshData(){
        new EventBusUtil<>().post(Constants.REFRESH_DATA,true);
    }

    /**
     * The given type is used as the event code in place of REFRESH_DATA.
     */
    public void refreshDataByType(int type){
        new EventBusUtil<>().post(type,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBarUtil.destroy(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen closes the soft keyboard and the shared dialog so neither stays open
        // over the next screen.
        BoardUtil.closeBoardInActivity(getActivity());
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing null under the support library's fragment key drops the saved fragment state, so
        // fragments are created anew rather than restored after the activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }

    public  void setTabLayoutMargin(final TabLayout tabLayout, final int left, final int right) {
        if (tabLayout == null) {
            return;
        }
        // Deferred with post so the indicator change runs on the UI thread after the current code
        // returns; a null layout is ignored.
        tabLayout.post(() -> MyTools.setIndicator(tabLayout, left, right));
    }

    public void onRefresh() {
    }

    public void onLoadMore() {
    }

    @Override
    public void setOnRefreshListener(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Automatic load-more is turned off, so loading more is not started just by scrolling to
        // the end; both gestures are routed to the overridable onRefresh and onLoadMore.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore());
    }

    @Override
    public void setRefreshComplete(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Ends both the refresh and the load-more animation, so the caller need not track which
        // gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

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
}
