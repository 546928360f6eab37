package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
class HotelViewHolder2 {
	public ImageView image;
	public TextView title;
	public TextView label;
	final HotelListAdapter3 adapter;

	HotelViewHolder2(HotelListAdapter3 adapter) {
		this.adapter = adapter;
	}

}
