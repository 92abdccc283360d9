/*
 * Fills rows of a list of cared-for people and reuses row views through a holder kept in the
 * view's tag. For each item from dataList, getView shows the avatar, a display name, and the
 * location time and place. It sends two kinds of click to the AdapterListener: a tap on the row
 * calls lookTrack, and a tap on the settings icon calls friendSet. The listener comes from
 * setAdapterListener and may be null.
 */
package com.brivono.mylocation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.utils.ImageUtil;

import java.util.List;

public class CareListAdapter extends MyBaseAdapter<CarePersonBean> {

    private AdapterListener adapterListener;

    public CareListAdapter(Context context, List<CarePersonBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is passed in. Its holder is stored as the
        // tag, so later calls skip the view lookups.
        if (null == v) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.adapter_care_list_layout, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        CarePersonBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getHeadImgUrl(), viewHolder.imgHead);
        // A non-empty remark replaces the friend name. An empty remark falls back to the name.
        viewHolder.tvName.setText(bean.getFriendRemark().isEmpty() ? bean.getFriendName() : bean.getFriendRemark());
        viewHolder.tvTime.setText(bean.getLocationDate());
        viewHolder.tvAddress.setText(bean.getLocationName());
        // The settings click is attached only if a listener was set before this row was bound.
        if (null != adapterListener) {
            viewHolder.imgSet.setOnClickListener(v1 -> {
                adapterListener.friendSet(bean);
            });
        }
        // The null check runs at click time, so a listener set after binding still receives
        // lookTrack.
        v.setOnClickListener(v1 -> {
            if (null != adapterListener) {
                adapterListener.lookTrack(bean);
            }
        });
        return v;
    }

    class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.img_set)
        ImageView imgSet;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void lookTrack(CarePersonBean record);

        void friendSet(CarePersonBean item);
    }
}
