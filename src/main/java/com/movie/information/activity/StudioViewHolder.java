/*
 * Holds one studio row's image, title and label views, filled once when the row is inflated.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class StudioViewHolder{
	final HomeSearchStudioListAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	StudioViewHolder(HomeSearchStudioListAdapter adapter){
		this.adapter = adapter;
	}
}
