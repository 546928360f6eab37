package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a vehicle row's views so findViewById runs only once per inflated row.
 */
class VehicleViewHolder2{
	final VehicleListAdapter2 adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	VehicleViewHolder2(VehicleListAdapter2 adapter){
		this.adapter = adapter;
	}
}
