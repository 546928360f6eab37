package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.information.view.CircleImageView;

/**
 * Holds the views of one EmergencyNoticesAdapter row: avatar, name, content, time and the nine
 * image slots in three rows.
 */
class EmergencyNoticesHolder {

	public CircleImageView avatarView;
	public TextView nameView;
	public TextView contentView;
	public TextView timeView;
	public LinearLayout layout1, layout2, layout3;
	public ImageView image1, image2, image3, image4, image5, image6, image7, image8, image9;
	final EmergencyNoticesAdapter adapter;

	EmergencyNoticesHolder(EmergencyNoticesAdapter adapter){
		super();
		this.adapter = adapter;
	}
}
