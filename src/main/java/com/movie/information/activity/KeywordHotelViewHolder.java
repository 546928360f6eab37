/*
 * Caches a row's image, title and label views so that KeywordHotelListAdapter finds them just
 * once.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class KeywordHotelViewHolder {
	public ImageView image;
	public TextView title;
	public TextView label;
	final KeywordHotelListAdapter adapter;

	KeywordHotelViewHolder(KeywordHotelListAdapter adapter) {
		this.adapter = adapter;
	}

}
