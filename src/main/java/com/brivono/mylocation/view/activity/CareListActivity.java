/*
 * Shows the people the user cares about as a list fetched from the server, and lets the user add,
 * rename or remove one, or view one's track. A pull or autoRefresh reaches onRefresh, which sends
 * request 1, and dataBack replaces the whole list before the adapter redraws. Row actions from the
 * adapter open one shared settings dialog. Its note and remove choices close it and open a new
 * dialog, which sends request 2 or 3. Each of those replies restarts the refresh, so the list is
 * reloaded from the server rather than edited in place.
 */
package com.brivono.mylocation.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.bean.PageBody;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.adapter.CareListAdapter;
import com.brivono.mylocation.view.customview.ShowAllListView;
import com.brivono.mylocation.view.dialog.FriendNoteDialog;
import com.brivono.mylocation.view.dialog.FriendSetDialog;
import com.brivono.mylocation.view.dialog.OpenMemberDialog;
import com.brivono.mylocation.view.dialog.RemoveFriendDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CareListActivity extends BaseActivity implements CareListAdapter.AdapterListener, FriendSetDialog.DialogClickListener, FriendNoteDialog.DialogClickListener, RemoveFriendDialog.DialogClickListener, OpenMemberDialog.DialogClickListener {


    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * The adapter built in initData holds this same list, so dataBack clears and refills it
     * instead of assigning a new one; a new list would leave the adapter showing the old data.
     */
    private List<CarePersonBean> dataList;
    /**
     * Made once in initData and reused for every row; friendSet loads the chosen person into it
     * before showing it.
     */
    private FriendSetDialog friendSetDialog;
    private CareListAdapter listAdapter;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_care_list;
    }

    @Override
    public void initView() {
        setTitle("关心的人");
        refreshLayout.autoRefresh();
        // Load-more stays off because the friend-list request carries no page number and returns
        // the whole list at once.
        refreshLayout.setEnableLoadMore(false);
        setOnRefreshListener(refreshLayout);
        loadingLayout.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        listAdapter = new CareListAdapter(getContext(), dataList);
        lvData.setAdapter(listAdapter);
        listAdapter.setAdapterListener(this);
        friendSetDialog = new FriendSetDialog(getContext());
        friendSetDialog.setDialogClickListener(this);
    }


    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                SkipUtil.getInstance(getContext()).startNewActivity(AddCarePersonActivity.class);
                break;
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        requestData();
    }

    @Override
    public void dataBack(Object object, int requestId) {
        super.dataBack(object, requestId);
        switch (requestId) {
            case 1:
                PageBody pageBody = MyGsonUtil.getBeanByJson(object, PageBody.class);
                // The page's list is turned back into JSON and parsed again with a TypeToken, so
                // its elements become CarePersonBean objects.
                List<CarePersonBean> personBeans = MyGsonUtil.getBeanListByJson(MyGsonUtil.toJson(pageBody.getList()), new TypeToken<List<CarePersonBean>>() {
                });
                dataList.clear();
                dataList.addAll(personBeans);
                listAdapter.notifyDataSetChanged();
                // Passes whether any person came back, so an empty reply can switch to the no-data
                // layout set in initView.
                MyTools.showLoading(loadingLayout, dataList.size() > 0);
                break;
            case 2:
                // A note edit (2) and a removal (3) are both answered by reloading the list from
                // the server.
                refreshLayout.autoRefresh();
                break;
            case 3:
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refreshLayout);
    }

    public void requestData() {
        HttpCent.getInstance(getContext()).requestFriendList(this, 1);
    }


    @Override
    public void friendSet(CarePersonBean bean) {
        friendSetDialog.initData(bean);
        friendSetDialog.show();
    }


    @Override
    public void lookTrack(CarePersonBean bean) {
        // Non-members get the membership dialog instead; its dialogOpen callback leads to
        // MembersCenterActivity.
        if (isMember()) {
            SkipUtil.getInstance(getActivity()).startNewActivityWithOneData(MyPathActivity.class, bean);
        } else {
            OpenMemberDialog dialog = new OpenMemberDialog(getContext());
            dialog.setDialogClickListener(this);
            dialog.show();
        }

    }

    @Override
    public void changeNote(CarePersonBean bean) {
        // The settings dialog is closed before the note dialog opens, so only one dialog is on
        // screen.
        friendSetDialog.dismiss();
        FriendNoteDialog dialog = new FriendNoteDialog(getContext(), bean);
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void toRemoveFriend(CarePersonBean bean) {
        friendSetDialog.dismiss();
        RemoveFriendDialog dialog = new RemoveFriendDialog(getContext(), bean);
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void changeFriendNote(CarePersonBean bean, String content) {
        HttpCent.getInstance(getContext()).editFriendRemark(bean.getId(), content, this, 2);
    }

    @Override
    public void deleteFriend(CarePersonBean bean) {
        HttpCent.getInstance(getContext()).deleteFriend(bean.getId(), this, 3);
    }

    @Override
    public void dialogOpen() {
        SkipUtil.getInstance(getContext()).startNewActivity(MembersCenterActivity.class);
    }
}
