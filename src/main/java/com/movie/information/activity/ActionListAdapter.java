/*
 * Binds a list of ActionListBean entries to rows inflated from the list_item_action layout,
 * showing each entry's name, formatted publish time and city. getView reuses recycled rows through
 * a ListItemHolder stored as the row's tag, so the three TextView lookups run only when a row is
 * first inflated.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ActionListBean;
import com.movie.information.common.DateUtils;

import java.util.ArrayList;

public class ActionListAdapter extends BaseAdapter {

	/**
	 * Holder for the row being bound; it is reassigned on every getView call.
	 */
	ListItemHolder holder;
	final ActionListActivity activity;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The row count equals this list's size, and getView reads entries from it by position.
	 */
	private ArrayList<ActionListBean> actions;

	/**
	 * The raw ArrayList is stored without a type check, so its elements must be ActionListBean or
	 * getView throws ClassCastException.
	 */
	public ActionListAdapter(ActionListActivity activity,Context context, ArrayList actions) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.actions = actions;
	}

	@Override
	public int getCount() {
		return actions.size();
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

		// A null convertView means there is no recycled row, so a new one is inflated and its
		// views are looked up once and cached in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_action, null);
			holder = new ListItemHolder(this);

			holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.typeView = (TextView) convertView.findViewById(R.id.tv_city);

			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder in the tag, which skips the findViewById
			// calls.
			holder = (ListItemHolder) convertView.getTag();
		}
		holder.titleView.setText(actions.get(position).getName());
		// The raw publish time goes through DateUtils.getTimeInformation before it is displayed.
		holder.timeView.setText(DateUtils.getTimeInformation(actions.get(position).getPublish_time()));
		holder.typeView.setText(actions.get(position).getCity_name());
		
		return convertView;

	}

}
