/*
 * Caches a row's image, title and label views so that RecordingStudioAdapter finds them just once.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class RecordingStudioViewHolder {
	public ImageView image;
	public TextView title;
	public TextView label;
	final RecordingStudioAdapter adapter;

	RecordingStudioViewHolder(RecordingStudioAdapter adapter) {
		this.adapter = adapter;
	}

}
