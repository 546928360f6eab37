package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a studio row's views so findViewById runs only once per inflated row.
 */
class StudioViewHolder{
	final StudioListAdapter2 adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	StudioViewHolder(StudioListAdapter2 adapter){
		this.adapter = adapter;
	}
}
