/*
 * Caches a row's image, title and label views so that PostProductionAdapter finds them just once.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class PostProductionViewHolder {
	public ImageView image;
	public TextView title;
	public TextView label;
	final PostProductionAdapter adapter;

	PostProductionViewHolder(PostProductionAdapter adapter) {
		this.adapter = adapter;
	}

}
