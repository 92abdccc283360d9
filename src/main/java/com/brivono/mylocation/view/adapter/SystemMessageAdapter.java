/*
 * Turns a list of system messages into ListView rows. getView inflates a row only when the list
 * hands it none to recycle. It keeps a ViewHolder in the row's tag so recycled rows skip the view
 * lookups, then writes the message at the given position into that holder. dataList and getContext
 * come from MyBaseAdapter.
 */
package com.brivono.mylocation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.SystemMessage;

import java.util.List;

/**
 * Lists system messages: title, content and time of each.
 */
public class SystemMessageAdapter extends MyBaseAdapter<SystemMessage> {

    public SystemMessageAdapter(Context context, List<SystemMessage> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == v) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.adapter_system_message_layout, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        // position indexes dataList directly, with no bounds check of its own.
        SystemMessage bean = dataList.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvContent.setText(bean.getContent());
        viewHolder.tvTime.setText(bean.getCreateTime());
        return v;
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View v) {
            // The Unbinder that bind returns is dropped, so the holder's fields stay set as long
            // as the row lives.
            ButterKnife.bind(this, v);
        }
    }
}
