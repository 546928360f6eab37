/*
 * Caches one download row's child views, so ResourceDownloadAdapter can rebind a recycled row
 * without calling findViewById again.
 */
package com.movie.information.activity;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class ViewHolder {
	public TextView name;
	ProgressBar progressBar;
	TextView icon;
	TextView actionText;
	LinearLayout container;
	final ResourceDownloadAdapter adapter;

	ViewHolder(ResourceDownloadAdapter resourceDownloadAdapter) {
		this.adapter = resourceDownloadAdapter;
	}
}
