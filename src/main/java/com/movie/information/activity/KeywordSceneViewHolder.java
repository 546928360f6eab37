/*
 * Holds one scene row's image, title and label views, kept as the row's tag.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class KeywordSceneViewHolder {
	public ImageView image;
	public TextView name;
	public TextView labels;

	KeywordSceneViewHolder(KeywordSceneListAdapter adapter) {
		this.adapter = adapter;
	}

	final KeywordSceneListAdapter adapter;
}
