/*
 * Base class for the list adapters. It keeps the item list and context, and gives empty click and
 * text-watch callbacks that subclasses may override.
 */
package com.brivono.mylocation.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;

import com.brivono.mylocation.utils.MyTools;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter implements View.OnClickListener,TextWatcher {
	/**
	 * Public so subclasses index it directly in getView. It may be null, which getCount and
	 * getItem treat as an empty list.
	 */
	public List<T> dataList;
	private Context context;
	private Activity activity;
	
	public MyBaseAdapter() {

	}

	public MyBaseAdapter(Context context) {
		this.context = context;
	}

	public MyBaseAdapter(Context context, List<T> data) {
		this.context = context;
		this.dataList = data;
		// The context must be an Activity here, or the cast throws ClassCastException. The other
		// constructors leave activity null.
		this.activity = (Activity)context;
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public T getItem(int position) {
		return dataList == null ? null : dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when the list is reordered.
		return position;
	}

	public Context getContext() {
		return context;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	public void showInfo(String info){
		MyTools.ShowInfo(info);
	}
	
	@Override
	public void onClick(View view) {

	}

	@Override
	public void onTextChanged(CharSequence data, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence data, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable data) {

	}
}
