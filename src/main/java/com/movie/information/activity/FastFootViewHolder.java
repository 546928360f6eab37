/*
 * Holds one fast-food row's image, title and label views so a recycled row can be rebound without
 * repeated lookups.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class FastFootViewHolder {
	final FastFootListAdapter owner;
	public ImageView image;
	public TextView title, label;

	FastFootViewHolder(FastFootListAdapter owner) {
		this.owner = owner;
	}
}
