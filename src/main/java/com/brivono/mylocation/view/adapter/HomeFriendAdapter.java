/*
 * Backs a RecyclerView of friends on the home screen and turns holder clicks into screen changes.
 * The adapter creates HomeFriendViewHolder instances, binds each item, and registers itself as the
 * holder's ItemClickListener, so friendLocation, oneSelfLocation and addFriend all run here.
 * friendLocation chooses a screen from the item type, login state, membership and channel. It
 * opens the friend's path, the members center, the login screen or the add-person screen.
 */
package com.brivono.mylocation.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.activity.AddPersonActivity;
import com.brivono.mylocation.view.activity.MembersCenterActivity;
import com.brivono.mylocation.view.activity.MyPathActivity;
import com.brivono.mylocation.view.activity.OneKeyLoginActivity;
import com.brivono.mylocation.view.viewholder.HomeFriendViewHolder;

import java.util.List;

public class HomeFriendAdapter extends RecyclerView.Adapter<HomeFriendViewHolder> implements HomeFriendViewHolder.ItemClickListener {

    /**
     * The list is held by reference. The caller changes it and must notify the adapter so the list
     * redraws.
     */
    private List<CarePersonBean> dataList;
    private Context context;

    public HomeFriendAdapter(Context context, List<CarePersonBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public HomeFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeFriendViewHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeFriendViewHolder holder, int position) {
        holder.bindData(context, dataList.get(position));
        // The listener is set on every bind, so recycled holders also report to this adapter.
        holder.setItemClickListener(HomeFriendAdapter.this);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void friendLocation(int position) {
        // Type 1 items open the add-person screen instead of a path.
        if (dataList.get(position).getType() == 1) {
            SkipUtil.getInstance(context).startNewActivity(AddPersonActivity.class);
        } else {
            // User info is read only when logged in, because && short-circuits. Example: logged in
            // with isMember 0 and free channel true still opens MyPathActivity with the item. The
            // same case with free channel false opens MembersCenterActivity. Not logged in opens
            // OneKeyLoginActivity.
            if (PreferencesHelper.getInstance().isLogin() && PreferencesHelper.getInstance().getUserInfo().getIsMember() == 1) {
                SkipUtil.getInstance(context).startNewActivityWithOneData(MyPathActivity.class, dataList.get(position));
            } else {
                if (PreferencesHelper.getInstance().isLogin()) {
                    if (PreferencesHelper.getInstance().isFreeChannel()) {
                        SkipUtil.getInstance(context).startNewActivityWithOneData(MyPathActivity.class, dataList.get(position));
                    } else {
                        SkipUtil.getInstance(context).startNewActivity(MembersCenterActivity.class);
                    }
                } else {
                    SkipUtil.getInstance(context).startNewActivity(OneKeyLoginActivity.class);
                }
            }
        }
    }

    @Override
    public void oneSelfLocation(int position) {
        // The position is ignored, and MyPathActivity opens without an item.
        SkipUtil.getInstance(context).startNewActivity(MyPathActivity.class);
    }

    @Override
    public void addFriend() {
        SkipUtil.getInstance(context).startNewActivity(AddPersonActivity.class);
        // The click is reported after the add-person screen has been started.
        HttpCent.getInstance(context).recordUser(Constants.add_friend_click);
    }
}
