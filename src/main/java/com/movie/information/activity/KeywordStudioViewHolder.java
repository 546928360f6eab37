/*
 * Caches one studio row's image, title and label views as that row's tag.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class KeywordStudioViewHolder {
	public ImageView image;
	public TextView name;
	public TextView labels;

	KeywordStudioViewHolder(KeywordStudioListAdapter adapter) {
		this.adapter = adapter;
	}

	final KeywordStudioListAdapter adapter;
}
