package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class StudioViewHolder2 {
	public ImageView image;
	public TextView name;
	public TextView labels;

	StudioViewHolder2(StudioListAdapter3 adapter) {
		this.adapter = adapter;
	}

	final StudioListAdapter3 adapter;
}
