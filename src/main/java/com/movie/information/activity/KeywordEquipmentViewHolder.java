/*
 * Caches a row's image, title and label views so that EquipmentAdapter finds them just once.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class KeywordEquipmentViewHolder {

	public ImageView image;
	public TextView title;
	public TextView label;
	final EquipmentAdapter adapter;

	KeywordEquipmentViewHolder(EquipmentAdapter adapter) {
		this.adapter = adapter;
	}
}
