/*
 * Holds one vehicle row's image, title and label views, stored as the row's tag by
 * VehicleListAdapter.getView.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class VehicleListViewHolder{
	final VehicleListAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	VehicleListViewHolder(VehicleListAdapter adapter){
		this.adapter = adapter;
	}
}
