/*
 * Binds a list of phone-number strings to rows inflated from list_item_phones. Each row stores a
 * PhonesViewHolder as its tag, so the row's TextView is looked up only when the row is first
 * created.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;

import java.util.ArrayList;

public class PhonesListAdapter extends BaseAdapter{
	
	final PhonesListActivity activity;

	private Context context;//运行上下文
	private LayoutInflater inflater;//界面生成器
	private ArrayList<String> items;//电话号码列表
	/**
	 * Reassigned on every getView call, so outside getView it holds only the last bound row's
	 * holder.
	 */
	PhonesViewHolder holder;
	public PhonesListAdapter(PhonesListActivity activity,Context mContext,ArrayList mPhones) {
		  this.activity = activity;
		  this.context=mContext;
		  inflater=LayoutInflater.from(this.context);
		  this.items=mPhones;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(convertView==null) {
			convertView=inflater.inflate(R.layout.list_item_phones, null);
			holder = new PhonesViewHolder(this);
			holder.textView = (TextView) convertView.findViewById(R.id.tv_phone);
			convertView.setTag(holder);
		} else {
			holder=(PhonesViewHolder) convertView.getTag();
		}
		
		// The position indexes items directly, matching getCount, which returns items.size().
		String text=items.get(position);
		holder.textView.setText(text);
		
		return convertView;
	}

}
