/*
 * Holds one clothing row's image, title and label views so getView can fill a reused row without
 * looking them up again.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ClothingListViewHolder {
	final ClothingListAdapter adapter;

	ClothingListViewHolder(ClothingListAdapter adapter) {
		this.adapter = adapter;
	}

	public ImageView image;
	public TextView title;
	public TextView label;
}
