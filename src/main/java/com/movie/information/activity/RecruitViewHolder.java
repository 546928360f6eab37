package com.movie.information.activity;

import android.widget.TextView;

/**
 * Holds a row's name view as the row's tag, so recycled rows skip findViewById.
 */
class RecruitViewHolder {
	final RecruitListAdapter2 adapter;

	public TextView nameView;

	RecruitViewHolder(RecruitListAdapter2 recruitlistadapter) {
		this.adapter = recruitlistadapter;
	}
}
