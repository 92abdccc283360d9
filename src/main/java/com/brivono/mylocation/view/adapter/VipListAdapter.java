/*
 * Fills each VIP plan row from a VipBean with a discounted price, a struck-through original price,
 * a plan-length label and a description, and highlights a row when it is tapped. Every holder that
 * getView produces is appended to mViewHolderList. A tap informs the AdapterListener and resets
 * every tracked holder to the plain style. It then gives the tapped row the highlight style, so
 * the highlight moves rather than adding up.
 */
package com.brivono.mylocation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.VipBean;

import java.util.ArrayList;
import java.util.List;

public class VipListAdapter extends MyBaseAdapter<VipBean>   {
    private AdapterListener adapterListener;
    private int selectedItem = -1;

    /**
     * Holders that the click handler resets before highlighting; getView appends to this list on
     * every call.
     */
    List<ViewHolder> mViewHolderList = new ArrayList<>();

    public VipListAdapter(Context context, List<VipBean> dataList) {
        super(context, dataList);

    }



    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_vip_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        mViewHolderList.add(holder);
        final VipBean vipBean = dataList.get(position);
        holder.vip_disPrices.setText("¥ " + vipBean.getDisPrices());
        holder.vip_price.setText("¥ " + vipBean.getPrice());
        // The strike-through flag is set on this TextView's paint, so the original price shows
        // crossed out next to the discounted one.
        holder.vip_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // vip_tuijian is hidden for every position except 0.
        if (position != 0){
            holder.vip_tuijian.setVisibility(View.GONE);
        }
        // "12", "3" and "1" each map to their own label; any other value, for example "6", falls
        // to the last label, and a null value would throw at the first equals.
        String memberMonth = vipBean.getMemberMonth().equals("12") ? "一年"
                : vipBean.getMemberMonth().equals("3") ? "三月"
                : vipBean.getMemberMonth().equals("1") ? "一月" : "终身";
        holder.vip_memberMonth.setText( memberMonth );
        holder.vip_des.setText( vipBean.getDes() );

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // adapterListener is called without a null check, so setAdapterListener must run
                // before any row is tapped.
                adapterListener.choosePlan(view, vipBean, position);
                // Resetting every tracked holder first and then restyling the tapped one leaves
                // the tapped row as the highlighted one.
                for (int i = 0; i < mViewHolderList.size(); i++) {
                    final ViewHolder rowHolder = mViewHolderList.get(i);
                    rowHolder.vip_ll.setBackgroundResource(R.drawable.list_yuanjiao_kuang);
                    rowHolder.vip_des.setBackgroundResource(R.drawable.list_yuanjiao_kuang2);
                    rowHolder.vip_des.setTextColor(Color .parseColor("#e0ba7c"));


                }
                // holder is the one captured for this bind, so the highlight goes to the row view
                // that was tapped.
                holder.vip_ll.setBackgroundResource(R.drawable.list_yuanjiao_kuang1);
                holder.vip_des.setBackgroundResource(R.drawable.list_yuanjiao_kuang22);
                holder.vip_des.setTextColor(Color .parseColor("#815d45"));

            }
        });
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void choosePlan(View view, VipBean vipBean, int position);

        void friendSet(VipBean vipBean, int position);
    }

    class ViewHolder {
        @BindView(R.id.vip_ll)
        LinearLayout vip_ll;
        @BindView(R.id.vip_disPrices)
        TextView vip_disPrices;
        @BindView(R.id.vip_price)
        TextView vip_price;
        @BindView(R.id.vip_tuijian)
        TextView vip_tuijian;
        @BindView(R.id.vip_memberMonth)
        TextView vip_memberMonth;
        @BindView(R.id.vip_des)
        TextView vip_des;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
