/*
 * Caches one grid row's child views in three groups, each an image, a selection tick, a caption
 * and a container layout, so getView can rebind a recycled row without repeated findViewById
 * lookups.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ImageGridRowViewHolder {
	ImageView firstImage, firstSelected, secondImage, secondSelected, thirdImage, thirdSelected;

	TextView firstText;
	TextView secondText;
	TextView thirdText;
	 RelativeLayout firstLayout, secondLayout, thirdLayout;

	ImageGridRowViewHolder(final ImageGridRowAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	final ImageGridRowAdapter adapter;
}
