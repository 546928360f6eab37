/*
 * Caches one row's name, label and time views so that InvestmentAdapter finds them only once.
 */
package com.movie.information.activity;

import android.widget.TextView;

class InvestmentViewHolder {
	public TextView name;
	public TextView label;
	public TextView time;
	final InvestmentAdapter adapter;

	InvestmentViewHolder(InvestmentAdapter adapter) {
		this.adapter = adapter;
	}

}
