/*
 * Caches a row's image, title and label views so that FastFootAdapter finds them just once.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class KeywordFastFootViewHolder {
	public ImageView image;
	public TextView title;
	public TextView label;
	final FastFootAdapter adapter;

	KeywordFastFootViewHolder(FastFootAdapter adapter) {
		this.adapter = adapter;
	}

}
