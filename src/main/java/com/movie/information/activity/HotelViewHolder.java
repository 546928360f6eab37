/*
 * Holds one hotel row's image, title and label views, filled once when the row is inflated.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class HotelViewHolder{
	final HomeSearchHotelListAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	HotelViewHolder(HomeSearchHotelListAdapter adapter){
		this.adapter = adapter;
	}
}
