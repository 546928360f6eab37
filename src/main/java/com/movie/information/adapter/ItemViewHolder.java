/*
 * Groups one row's six TextView references and one ImageView as public fields.
 */
package com.movie.information.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
	public TextView titleView;
	public TextView nameView;
	public TextView timeView;
	public TextView contentView;
	public TextView countView;
	public TextView tagView;
	public ImageView imageView;
}
