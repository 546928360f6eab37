package com.movie.information.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.movie.information.view.CircleImageView;

/**
 * Holds one topic row's child views so rebinding skips findViewById lookups.
 */
class TopicViewHolder {
	public TextView backgroundView;
	public CircleImageView avatarView;
	public TextView titleView;
	public TextView nameView;
	public TextView timeView;
	public TextView countView;
	public ImageView topIconView;
	public ImageView titleImageView;
	public ImageView pickIconView;
}
