package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a hotel row's views so findViewById runs only once per inflated row.
 */
class HotelViewHolder{
	final HotelListAdapter2 adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	HotelViewHolder(HotelListAdapter2 adapter){
		this.adapter = adapter;
	}
}
