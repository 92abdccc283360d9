/*
 * Binds one care-person row of a RecyclerView and forwards taps on it to an ItemClickListener.
 * bindData picks the shown name, the avatar source and which sections are visible from the bean's
 * type: 0 shows the address line, 1 shows the friend location and expand icon, and 2 shows only
 * the add section. Taps arrive at onViewClicked through the ButterKnife binding and are reported
 * by adapter position.
 */
package com.brivono.mylocation.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.utils.ImageUtil;

public class HomeFriendViewHolder extends BaseViewHolder<CarePersonBean> {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mine_address)
    TextView tvMineAddress;
    @BindView(R.id.ll_friend_location)
    LinearLayout llFriendLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.img_exp)
    ImageView imgExp;
    @BindView(R.id.ll_add_ff)
    LinearLayout llAddFf;
    /**
     * Must be set through setItemClickListener before the first tap, since onViewClicked calls it
     * directly.
     */
    private ItemClickListener clickListener;

    public HomeFriendViewHolder(LayoutInflater from, ViewGroup viewGroup) {
        super(R.layout.adapter_home_friend_layout, from, viewGroup);
    }

    public void bindData(Context context, CarePersonBean carePersonBean) {
        super.superData(context, carePersonBean);
        String remark = carePersonBean.getFriendRemark();
        if (remark==null||remark.isEmpty()){
            tvName.setText(carePersonBean.getFriendName());
        }else{
            tvName.setText(remark);
        }
        if (carePersonBean.getType() == 0) {
            tvMineAddress.setText(carePersonBean.getLocationName());
            tvMineAddress.setVisibility(View.VISIBLE);
            llFriendLocation.setVisibility(View.GONE);
            // For types 0 and 1 getIcon is parsed as an integer, so a non-numeric value throws
            // NumberFormatException; any other type loads getHeadImgUrl instead.
            ImageUtil.getInstance().loadCircle(Integer.valueOf(carePersonBean.getIcon()), imgHead);
        } else if (carePersonBean.getType() == 1) {
            llFriendLocation.setVisibility(View.VISIBLE);
            // Hidden for a friend; the own row (type 0) sets it visible again on a reused holder.
            tvMineAddress.setVisibility(View.GONE);
            ImageUtil.getInstance().loadCircle(Integer.valueOf(carePersonBean.getIcon()), imgHead);
        } else {
            llFriendLocation.setVisibility(View.GONE);
            ImageUtil.getInstance().loadCircle(carePersonBean.getHeadImgUrl(), imgHead);
        }
        // Example: a type 2 row hides the expand icon and location section and shows only the add
        // section, while type 0 or any value other than 1 and 2 shows the location section without
        // the expand icon.
        if (carePersonBean.getType() == 1) {
            imgExp.setVisibility(View.VISIBLE);
            llLocation.setVisibility(View.VISIBLE);
            llAddFf.setVisibility(View.GONE);
        } else if (carePersonBean.getType() == 2) {
            imgExp.setVisibility(View.GONE);
            llLocation.setVisibility(View.GONE);
            llAddFf.setVisibility(View.VISIBLE);
        } else {
            imgExp.setVisibility(View.GONE);
            llLocation.setVisibility(View.VISIBLE);
            llAddFf.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.ll_friend_location, R.id.ll_location, R.id.ll_add_ff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                // Position 0 is taken as the user's own row, so its location tap goes to
                // oneSelfLocation and every other row's goes to friendLocation; getAdapterPosition
                // can be RecyclerView.NO_POSITION while an update is pending and is passed on
                // unchanged.
                if (getAdapterPosition() == 0) {
                    clickListener.oneSelfLocation(getAdapterPosition());
                } else {
                    clickListener.friendLocation(getAdapterPosition());
                }
                break;
            case R.id.ll_friend_location:
                clickListener.friendLocation(getAdapterPosition());
                break;
            case R.id.ll_add_ff:
                clickListener.addFriend();
                break;
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface ItemClickListener {
        void oneSelfLocation(int position);

        void friendLocation(int position);

        void addFriend();
    }
}
