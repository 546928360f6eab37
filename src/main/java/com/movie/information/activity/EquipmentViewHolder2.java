package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
class EquipmentViewHolder2 {

	public ImageView image;
	public TextView title;
	public TextView label;
	final EquipmentAdapter adapter;

	EquipmentViewHolder2(EquipmentAdapter adapter) {
		this.adapter = adapter;
	}
}
