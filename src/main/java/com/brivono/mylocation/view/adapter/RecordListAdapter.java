/*
 * Lists location records. Each row shows an account with a label and one of three colored status
 * labels, and a tap hands the record to AdapterListener.lookDetails. getView reuses the holder
 * from the row tag. On every bind it rewrites the title, the status visibility and the click
 * handler.
 */
package com.brivono.mylocation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.LocationRecord;

import java.util.List;

public class RecordListAdapter extends MyBaseAdapter<LocationRecord.ListBean> {

    private AdapterListener adapterListener;

    public RecordListAdapter(Context context, List<LocationRecord.ListBean> data) {
        super(context, data);
    }

    /**
     * The suppression covers the concatenated title strings passed to setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == v) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.adapter_location_record_list_layout, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        LocationRecord.ListBean bean = dataList.get(position);
        // Find status 1, 2 and 3 each put a different label before the account. Other values leave
        // the title with whatever text the recycled row already had.
        if (bean.getFindStatus() == 1) {
            viewHolder.tvTitle.setText("手机号：" + bean.getAccount());
        } else if (bean.getFindStatus() == 2) {
            viewHolder.tvTitle.setText("微信号：" + bean.getAccount());
        } else if (bean.getFindStatus() == 3) {
            viewHolder.tvTitle.setText("QQ号：" + bean.getAccount());
        }
        // One status label is shown: 0 shows red, 1 shows gray and 2 shows yellow. Example: status
        // 2 hides gray and red and shows yellow. Other status values keep the visibilities from
        // the row's previous bind.
        if (bean.getStatus() == 0) {
            viewHolder.tvStatusGray.setVisibility(View.GONE);
            viewHolder.tvStatusYellow.setVisibility(View.GONE);
            viewHolder.tvStatusRed.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 1) {
            viewHolder.tvStatusGray.setVisibility(View.VISIBLE);
            viewHolder.tvStatusYellow.setVisibility(View.GONE);
            viewHolder.tvStatusRed.setVisibility(View.GONE);
        } else if (bean.getStatus() == 2) {
            viewHolder.tvStatusGray.setVisibility(View.GONE);
            viewHolder.tvStatusYellow.setVisibility(View.VISIBLE);
            viewHolder.tvStatusRed.setVisibility(View.GONE);
        }
        // The null check runs at tap time, so a listener set after the list is drawn still
        // receives the tap.
        v.setOnClickListener(v1 -> {
            if (null != adapterListener) {
                adapterListener.lookDetails(bean);
            }
        });
        return v;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status_gray)
        TextView tvStatusGray;
        @BindView(R.id.tv_status_red)
        TextView tvStatusRed;
        @BindView(R.id.tv_status_yellow)
        TextView tvStatusYellow;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void lookDetails(LocationRecord.ListBean record);
    }
}
