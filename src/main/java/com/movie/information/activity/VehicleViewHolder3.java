package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class VehicleViewHolder3 {
	public ImageView image;
	public TextView name;
	public TextView labels;

	VehicleViewHolder3(VehicleListAdapter3 adapter) {
		this.adapter = adapter;
	}

	final VehicleListAdapter3 adapter;
}
