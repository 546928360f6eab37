package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a media row's views so findViewById runs only once per inflated row.
 */
class MediaViewHolder{
	final MediaListAdapter2 adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	MediaViewHolder(MediaListAdapter2 adapter){
		this.adapter = adapter;
	}
}
