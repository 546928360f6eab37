/*
 * Holds one talent row's photo, its gender icon and its five text views, filled once when the row
 * is inflated and kept as the row's tag.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class TalentViewHolder{
	final TalentListAdapter adapter;
	public ImageView image;
	public ImageView gender;
	public TextView name;
	public TextView age;
	public TextView workState;
	public TextView city;
	public TextView position;
	TalentViewHolder(TalentListAdapter adapter){
		this.adapter = adapter;
	}
}
