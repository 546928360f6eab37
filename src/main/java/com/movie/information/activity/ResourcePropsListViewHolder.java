/*
 * Caches a props row's image, title and label views, which the adapter reuses through the row's
 * tag.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ResourcePropsListViewHolder {
	public ImageView image;
	public TextView title;
	public TextView label;
	
	final ResourcePropsListAdapter adapter;
	
	ResourcePropsListViewHolder(ResourcePropsListAdapter adapter) {
		this.adapter=adapter;
	}
}
