/*
 * Generic RecyclerView holder that inflates its row layout without attaching it to the parent,
 * binds annotated views to that row, and keeps the item and context that subclasses set through
 * superData and superContext; both stay null until one of those is called.
 */
package com.brivono.mylocation.view.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public T dataBean;
    public Context context;

    public BaseViewHolder(int res, LayoutInflater from, ViewGroup viewGroup) {
        super(from.inflate(res, viewGroup, false));
        ButterKnife.bind(this, itemView);
    }

    public void superData(T dataBean) {
        this.dataBean = dataBean;
    }

    public void superContext(Context context) {
        this.context = context;
    }

    public void superData(Context context, T dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }
}
