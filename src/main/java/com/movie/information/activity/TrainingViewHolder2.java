package com.movie.information.activity;

import android.widget.TextView;

/**
 * Caches one row's views so recycled rows skip findViewById.
 */
class TrainingViewHolder2 {
	public TextView name;
	public TextView city;
	public TextView time;
	final TrainingAdapter adapter;

	TrainingViewHolder2(TrainingAdapter adapter) {
		this.adapter = adapter;
	}

}
