package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
class KeywordSearchEquipmentViewHolder {

	public ImageView image;
	public TextView title;
	public TextView label;
	final EquipmentAdapter adapter;

	KeywordSearchEquipmentViewHolder(EquipmentAdapter adapter) {
		this.adapter = adapter;
	}
}
