/*
 * Shows friend notices in a list. Each row holds the sender's avatar, the sender's name, the
 * notice content, and either an accept button or an accepted label. getView reuses the holder kept
 * in the row tag. It forwards taps on the accept button to the AdapterListener's agree, passing
 * that row's notice.
 */
package com.brivono.mylocation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.FriendNotice;
import com.brivono.mylocation.utils.ImageUtil;

import java.util.List;

public class FriendNoticeAdapter extends MyBaseAdapter<FriendNotice> {

    private AdapterListener adapterListener;

    public FriendNoticeAdapter(Context context, List<FriendNotice> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == v) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.adapter_friend_notice_layout, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        FriendNotice bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getSenderHeadImgUrl(), viewHolder.imgHead, R.mipmap.ic_mine_head);
        viewHolder.tvName.setText(bean.getSenderName());
        viewHolder.tvContent.setText(bean.getContent());
        // Status 0 shows only the accept button. Any other status, for example 1, shows only the
        // accepted label, so the two views are never visible together.
        viewHolder.tvAccept.setVisibility(bean.getStatus() == 0 ? View.VISIBLE : View.GONE);
        viewHolder.tvAccepted.setVisibility(bean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        // The click handler is replaced on every bind, so a recycled row always acts on the notice
        // it currently shows. setAdapterListener must be called before the button is tapped.
        viewHolder.tvAccept.setOnClickListener(v1 -> {
            adapterListener.agree(bean);
        });
        return v;
    }

    class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_accept)
        TextView tvAccept;
        @BindView(R.id.tv_accepted)
        TextView tvAccepted;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void agree(FriendNotice record);
    }
}
