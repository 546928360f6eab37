package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class SceneViewHolder2 {
	public ImageView image;
	public TextView name;
	public TextView labels;

	SceneViewHolder2(SceneListAdapter2 adapter) {
		this.adapter = adapter;
	}

	final SceneListAdapter2 adapter;
}
