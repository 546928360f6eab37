/*
 * Holds the check mark, image and text views of one grid cell, and is kept in the cell's tag for
 * reuse.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 给控件赋值
 *
 */
class ImageGridViewHolder{
	ImageView checkMark;
	ImageView image;
	TextView itemText;
	final ImageGridAdapter adapter;
	ImageGridViewHolder(ImageGridAdapter adapter){
		this.adapter = adapter;
	}
	
}
