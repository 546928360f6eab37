/*
 * Keeps a scene row's image, title and label views, which ResourceSceneListAdapter stores as the
 * row's tag.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ResourceSceneListViewHolder{
	final ResourceSceneListAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	ResourceSceneListViewHolder(ResourceSceneListAdapter adapter){
		this.adapter = adapter;
	}
}
