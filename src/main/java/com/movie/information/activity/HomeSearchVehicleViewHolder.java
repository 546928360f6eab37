/*
 * Holds one vehicle row's image, title and label views, filled once when the row is inflated.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class HomeSearchVehicleViewHolder{
	final HomeSearchVehicleListAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	HomeSearchVehicleViewHolder(HomeSearchVehicleListAdapter adapter){
		this.adapter = adapter;
	}
}
