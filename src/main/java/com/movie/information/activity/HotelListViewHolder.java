/*
 * Groups one row's image, title and label views with the HotelListAdapter that created the holder.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class HotelListViewHolder{
	final HotelListAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	HotelListViewHolder(HotelListAdapter adapter){
		this.adapter = adapter;
	}
}
