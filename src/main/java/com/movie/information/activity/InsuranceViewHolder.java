/*
 * Caches one row's name, label and time views so that InsuranceAdapter finds them only once.
 */
package com.movie.information.activity;

import android.widget.TextView;

class InsuranceViewHolder {
	public TextView name;
	public TextView label;
	public TextView time;
	final InsuranceAdapter adapter;

	InsuranceViewHolder(InsuranceAdapter adapter) {
		this.adapter = adapter;
	}

}
