/*
 * Caches a row's name, city and time views so that TrainingAdapter finds them just once.
 */
package com.movie.information.activity;

import android.widget.TextView;

class KeywordTrainingViewHolder {
	public TextView name;
	public TextView city;
	public TextView time;
	final TrainingAdapter adapter;

	KeywordTrainingViewHolder(TrainingAdapter adapter) {
		this.adapter = adapter;
	}

}
