package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class TalentViewHolder2 {
	public ImageView image;
	public ImageView genderIcon;
	public TextView name;
	public TextView age;
	public TextView workState;
	public TextView city;
	public TextView position;

	TalentViewHolder2(TalentListAdapter2 adapter) {
		this.adapter = adapter;
	}

	final TalentListAdapter2 adapter;
}
