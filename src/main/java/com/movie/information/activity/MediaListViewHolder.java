/*
 * Holds the image, title and label views of one media list row, as filled in by MediaListAdapter.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class MediaListViewHolder {

	final MediaListAdapter adapter;

	MediaListViewHolder(MediaListAdapter adapter) {
		this.adapter = adapter;
	}

	public ImageView image;
	public TextView title;
	public TextView label;
}
