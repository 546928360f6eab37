/*
 * Keeps the title, label and image views of one studio row, stored in the row's tag by
 * ResourceStudioListAdapter for reuse.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class StudioItemHolder {
	
	final ResourceStudioListAdapter adapter;

	StudioItemHolder(ResourceStudioListAdapter adapter) {

		this.adapter = adapter;
	}
	
	public TextView title, label;
	public ImageView image;

}
