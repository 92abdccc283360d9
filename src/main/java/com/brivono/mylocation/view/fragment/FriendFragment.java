/*
 * Shows the user's friend list with the user's own latest location and avatar, and handles friend
 * actions from the list. Server calls go through HttpCent tagged with an action code: 1 loads the
 * list, 2 edits a note and 3 deletes a friend. dataBack answers 2 and 3 by auto-refreshing, which
 * reloads the list through onRefresh, and finishBack ends the refresh animation. EventBus
 * messages, delivered on the main thread, switch refresh on or off with login state, reload the
 * avatar and show the newest location. Registration happens in initView and is undone in
 * onDestroy.
 */
package com.brivono.mylocation.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.reflect.TypeToken;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.bean.PageBody;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.ImageUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTimeUtil;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.activity.AddPersonActivity;
import com.brivono.mylocation.view.activity.MembersCenterActivity;
import com.brivono.mylocation.view.activity.MyPathActivity;
import com.brivono.mylocation.view.adapter.CareListAdapter;
import com.brivono.mylocation.view.customview.ShowAllListView;
import com.brivono.mylocation.view.dialog.FriendNoteDialog;
import com.brivono.mylocation.view.dialog.FriendSetDialog;
import com.brivono.mylocation.view.dialog.OpenMemberDialog;
import com.brivono.mylocation.view.dialog.RemoveFriendDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友
 */
public class FriendFragment extends BaseFragment implements CareListAdapter.AdapterListener, FriendSetDialog.DialogClickListener,
        FriendNoteDialog.DialogClickListener, RemoveFriendDialog.DialogClickListener, OpenMemberDialog.DialogClickListener {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * dialog
     */
    private FriendSetDialog friendSetDialog;

    /**
     * adapter
     */
    private CareListAdapter listAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private List<CarePersonBean> dataList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_friend;
    }

    @Override
    public void initView() {
        friendSetDialog = new FriendSetDialog(getContext());
        friendSetDialog.setDialogClickListener(this);

        // Only pull-to-refresh is used; load more stays off.
        refreshLayout.setEnableLoadMore(false);

        // Pairs with the unregister in onDestroy; without it the bus would keep this fragment
        // reachable.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        listAdapter = new CareListAdapter(getContext(), dataList);
        listAdapter.setAdapterListener(this);
        lvData.setAdapter(listAdapter);

        // Runs after the adapter exists, because the logged-out branch notifies it.
        judgeLogin();
    }

    @Override
    public void initListener() {
        super.initListener();

        setOnRefreshListener(refreshLayout);
    }

    private void judgeLogin() {
        // Logged in: autoRefresh shows the animation and fires onRefresh, which requests the list.
        // Logged out: refresh is disabled and the list is emptied, so no earlier user's friends
        // remain.
        if (PreferencesHelper.getInstance().isLogin()) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.setEnableRefresh(false);
            dataList.clear();
            listAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_add, R.id.ll_mine})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_mine:
                SkipUtil.getInstance(getMContext()).startNewActivity(MyPathActivity.class);
                break;
            case R.id.tv_add:
                SkipUtil.getInstance(getMContext()).startNewActivity(AddPersonActivity.class);
                // Besides opening the add screen, the tap is reported to the server as an
                // add-friend click.
                HttpCent.getInstance(getMContext()).recordUser(Constants.add_friend_click);
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        requestData();
    }

    public void requestData() {
        HttpCent.getInstance(getContext()).requestFriendList(this, 1);
    }

    @Override
    public void dataBack(Object data, int typeAction) {
        super.dataBack(data, typeAction);

        switch (typeAction) {
            case 1://获取关注列表
                // The response is parsed as a PageBody, then its list is turned back into JSON and
                // parsed again as CarePersonBean items, which turns the untyped list entries into
                // beans.
                List<CarePersonBean> personBeanList = MyGsonUtil.getBeanListByJson(MyGsonUtil.toJson(MyGsonUtil.getBeanByJson(data, PageBody.class).getList()), new TypeToken<List<CarePersonBean>>() {
                });
                // Replaces the whole list, so a refresh never duplicates entries.
                dataList.clear();
                dataList.addAll(personBeanList);
                listAdapter.notifyDataSetChanged();

                break;

            case 2:// 修改备注姓名
            case 3:// 删除关注好友
                // After a note change or a deletion, the list is reloaded from the server instead
                // of being patched locally.
                refreshLayout.autoRefresh();

                break;
        }

    }

    @Override
    public void finishBack() {
        super.finishBack();

        // Both refresh and load-more animations are stopped after the base class closes the
        // loading dialog.
        setRefreshComplete(refreshLayout);
    }

    @Override
    public void friendSet(CarePersonBean carePersonBean) {
        // One settings dialog is reused, so its data is reset for each friend before it is shown.
        friendSetDialog.initData(carePersonBean);
        friendSetDialog.show();
    }

    @Override
    public void lookTrack(CarePersonBean carePersonBean) {
        // Non-members get the open-member dialog instead of the track screen; its dialogOpen
        // callback opens the members center.
        if (isMember()) {
            SkipUtil.getInstance(getMContext()).startNewActivityWithOneData(MyPathActivity.class, carePersonBean);
        } else {
            OpenMemberDialog openMemberDialog = new OpenMemberDialog(getContext());
            openMemberDialog.setDialogClickListener(this);
            openMemberDialog.show();


        }
    }

    @Override
    public void changeNote(CarePersonBean carePersonBean) {
        // The settings dialog is closed first, so only the note dialog is showing.
        friendSetDialog.dismiss();
        FriendNoteDialog friendNoteDialog = new FriendNoteDialog(getContext(), carePersonBean);
        friendNoteDialog.setDialogClickListener(this);
        friendNoteDialog.show();
    }

    @Override
    public void toRemoveFriend(CarePersonBean carePersonBean) {
        // Closes the shared settings dialog before a new remove dialog is made for this friend.
        friendSetDialog.dismiss();
        RemoveFriendDialog removeFriendDialog = new RemoveFriendDialog(getContext(), carePersonBean);
        removeFriendDialog.setDialogClickListener(this);
        removeFriendDialog.show();
    }

    @Override
    public void changeFriendNote(CarePersonBean carePersonBean, String note) {
        // Action code 2 makes dataBack refresh the list after the note is saved.
        HttpCent.getInstance(getContext()).editFriendRemark(carePersonBean.getId(), note, this, 2);
    }

    @Override
    public void deleteFriend(CarePersonBean carePersonBean) {
        // Action code 3 triggers the same refresh after the deletion.
        HttpCent.getInstance(getContext()).deleteFriend(carePersonBean.getId(), this, 3);
    }

    @Override
    public void dialogOpen() {
        SkipUtil.getInstance(getContext()).startNewActivity(MembersCenterActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(final EventBusUtil.Message event) {

        switch (event.getType()) {

            case Constants.LOGIN_SUCCESS:
            case Constants.LOGIN_OUT_SUCCESS:

                judgeLogin();

                break;
            case Constants.REFRESH_USERINFO:

                ImageUtil.getInstance().loadCircle(getUserInfo().getHeadImgUrl(), imgHead, R.mipmap.ic_mine_head);

                break;
            case Constants.POST_LOCATION_INFO:
                // The payload is cast to AMapLocation; its address is shown with the current time.
                AMapLocation location = (AMapLocation) event.getData();
                tvAddress.setText(location.getAddress());
                tvTime.setText(MyTimeUtil.getCurrentYYMMDDHHMMSSL());

                // An empty url is passed when logged out, so stored user info is read only for a
                // logged-in user.
                String url = "";
                if (PreferencesHelper.getInstance().isLogin()) {
                    url = getUserInfo().getHeadImgUrl();
                }
                ImageUtil.getInstance().loadCircle(url, imgHead, R.mipmap.ic_mine_head);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register in initView.
        EventBus.getDefault().unregister(this);
    }
}
