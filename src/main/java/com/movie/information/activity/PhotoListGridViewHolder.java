/*
 * Caches a grid cell's image view and its sizing layout so recycled cells skip findViewById
 * lookups.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

class PhotoListGridViewHolder{
	final PhotoListGridAdapter adapter;
	PhotoListGridViewHolder(PhotoListGridAdapter gridViewAdapter){
		this.adapter = gridViewAdapter;
	}
	public ImageView imageView;
	public LinearLayout layout;
}
