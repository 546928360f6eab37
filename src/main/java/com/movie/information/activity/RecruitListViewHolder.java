package com.movie.information.activity;

import android.widget.TextView;

/**
 * Holds a RecruitListAdapter row's name view as the row's tag.
 */
class RecruitListViewHolder {
	final RecruitListAdapter adapter;
	public TextView nameView;

	RecruitListViewHolder(RecruitListAdapter adapter) {
		this.adapter = adapter;
	}
}
