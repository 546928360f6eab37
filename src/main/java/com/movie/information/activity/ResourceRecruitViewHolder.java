/*
 * Caches the four views of one notice row so ResourceRecruitAdapter can bind a recycled row again
 * without repeated findViewById lookups.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ResourceRecruitViewHolder {
	final ResourceRecruitAdapter adapter;
	public ImageView avatar;
	public TextView nameView;
	public TextView timeView;
	public TextView viewsView;
	
	ResourceRecruitViewHolder(ResourceRecruitAdapter adapter){
		this.adapter = adapter;
	}
}
