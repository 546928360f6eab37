/*
 * Caches the views of one application row, so that ApplyListAdapter.getView can refill a recycled
 * row without looking them up again.
 */
package com.movie.information.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ApplyViewHolder {
	public ImageView avatar;
	public TextView nameView;
	public TextView messageView;
	public TextView stateView;
	public Button agreeButton;
	final ApplyListAdapter adapter;

	ApplyViewHolder(ApplyListAdapter adapter) {
		this.adapter = adapter;
	}
}
