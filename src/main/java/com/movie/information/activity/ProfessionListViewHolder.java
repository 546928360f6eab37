package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one row of the user's own professions: five level icons, the label, the top spacer,
 * the divider and the button that opens the profession's works.
 */
class ProfessionListViewHolder {
	public ImageView levelImage1;
	public ImageView levelImage2;
	public ImageView levelImage3;
	public ImageView levelImage4;
	public ImageView levelImage5;
	public TextView professionText;
	public TextView blankView;
	public TextView addButton;
	public ImageView lineView;

	final ProfessionListAdapter adapter;

	ProfessionListViewHolder(ProfessionListAdapter adapter) {
		this.adapter = adapter;
	}
}
