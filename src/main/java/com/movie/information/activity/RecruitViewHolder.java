/*
 * Caches one recruit row's name TextView, stored in the row's tag by KeywordRecruitListAdapter.
 */
package com.movie.information.activity;

import android.widget.TextView;

class RecruitViewHolder {
	final KeywordRecruitListAdapter adapter;

	public TextView nameView;

	RecruitViewHolder(KeywordRecruitListAdapter recruitlistadapter) {
		this.adapter = recruitlistadapter;
	}
}
