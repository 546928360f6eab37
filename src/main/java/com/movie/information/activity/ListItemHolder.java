/*
 * Caches the type, title and time TextViews of one list row, together with the ActionListAdapter
 * passed to its constructor.
 */
package com.movie.information.activity;

import android.widget.TextView;

class ListItemHolder {
	
	public TextView typeView;
	public TextView titleView;
	public TextView timeView;
	final ActionListAdapter adapter;
	
	ListItemHolder(ActionListAdapter listItemAdapter) {
		adapter = listItemAdapter;
	}
}
