package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
class MediaViewHolder2 {
	public ImageView image;
	public TextView title;
	public TextView label;
	final MediaAdapter adapter;

	MediaViewHolder2(MediaAdapter adapter) {
		this.adapter = adapter;
	}

}
