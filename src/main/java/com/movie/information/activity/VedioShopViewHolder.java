package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one video shop row's child views, so a recycled row skips the lookups.
 */
class VedioShopViewHolder {
	final ResourceVedioShopAdapter adapter;
	public ImageView image;
	public TextView name, label;

	VedioShopViewHolder(ResourceVedioShopAdapter adapter) {
		this.adapter = adapter;
	}
}
