package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
class KeywordSearchHotelViewHolder {
	public ImageView image;
	public TextView title;
	public TextView label;
	final KeywordSearchHotelListAdapter adapter;

	KeywordSearchHotelViewHolder(KeywordSearchHotelListAdapter adapter) {
		this.adapter = adapter;
	}

}
