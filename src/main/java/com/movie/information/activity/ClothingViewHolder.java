/*
 * Caches the image, name and labels views of one clothing list row, with a reference to the
 * adapter that created it.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ClothingViewHolder {
	public ImageView image;
	public TextView name;
	public TextView labels;

	ClothingViewHolder(KeywordClothingListAdapter adapter) {
		this.adapter = adapter;
	}

	final KeywordClothingListAdapter adapter;
}
