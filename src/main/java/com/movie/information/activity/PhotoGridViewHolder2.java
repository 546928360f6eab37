package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Caches a grid cell's image and its sizing layout for reuse when the cell is recycled.
 */
class PhotoGridViewHolder2{
	final PhotoGridAdapter2 adapter;
	PhotoGridViewHolder2(PhotoGridAdapter2 gridViewAdapter){
		this.adapter = gridViewAdapter;
	}
	public ImageView imageView;
	public LinearLayout layout;
}
