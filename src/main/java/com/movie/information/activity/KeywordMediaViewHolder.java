/*
 * Caches a row's image, title and label views so that MediaAdapter finds them just once.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class KeywordMediaViewHolder {
	public ImageView image;
	public TextView title;
	public TextView label;
	final MediaAdapter adapter;

	KeywordMediaViewHolder(MediaAdapter adapter) {
		this.adapter = adapter;
	}

}
