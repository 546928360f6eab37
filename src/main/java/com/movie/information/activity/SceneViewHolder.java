/*
 * Holds one scene row's image, title and label views, filled once when the row is inflated.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class SceneViewHolder{
	final SceneListAdapter adapter;
	public ImageView image;
	public TextView title;
	public TextView label;
	SceneViewHolder(SceneListAdapter adapter){
		this.adapter = adapter;
	}
}
