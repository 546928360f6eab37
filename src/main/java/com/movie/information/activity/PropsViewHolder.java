package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image, name and labels views of one props list row, with a reference to the adapter
 * that created it.
 */
class PropsViewHolder {
	public ImageView image;
	public TextView name;
	public TextView labels;

	PropsViewHolder(PropsListAdapter adapter) {
		this.adapter = adapter;
	}

	final PropsListAdapter adapter;
}
