package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
class FastFootViewHolder2 {
	public ImageView image;
	public TextView title;
	public TextView label;
	final FastFootAdapter adapter;

	FastFootViewHolder2(FastFootAdapter adapter) {
		this.adapter = adapter;
	}

}
