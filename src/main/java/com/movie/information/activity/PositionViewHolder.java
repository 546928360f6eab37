/*
 * Caches the text and image views of one position row so recycled rows need no new lookups.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class PositionViewHolder {
	final PositionListAdapter adapter;

	PositionViewHolder(PositionListAdapter adapter) {
		this.adapter = adapter;
	}


	public TextView text;
	public ImageView image;
}
