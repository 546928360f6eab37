package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one offer row's child views, so a recycled row skips the lookups.
 */
class FavourableViewHolder {
	final FavourableListAdapter adapter;
	public ImageView imageView;
	public TextView titleView, priceView, distanceView, ratingView;

	FavourableViewHolder(FavourableListAdapter adapter) {
		this.adapter = adapter;
	}
}
