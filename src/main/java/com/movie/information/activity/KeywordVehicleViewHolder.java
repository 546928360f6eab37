/*
 * Holds one vehicle row's image, title and label views, stored as the row's tag.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class KeywordVehicleViewHolder {
	public ImageView image;
	public TextView name;
	public TextView labels;

	KeywordVehicleViewHolder(KeywordVehicleListAdapter adapter) {
		this.adapter = adapter;
	}

	final KeywordVehicleListAdapter adapter;
}
