/*
 * Holds one media row's image, title and label views, filled once when the row is inflated.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class MediaViewHolder{
	final HomeSearchMediaListAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	MediaViewHolder(HomeSearchMediaListAdapter adapter){
		this.adapter = adapter;
	}
}
