/*
 * Holds the five level images, the profession text, the spacer text and the divider line that
 * ProfessionItemView fills for one profession row.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class MyBusinessCardProfessionViewHolder {
	public ImageView levelImage1;
	public ImageView levelImage2;
	public ImageView levelImage3;
	public ImageView levelImage4;
	public ImageView levelImage5;
	public TextView professionText;
	public TextView blankText;
	public ImageView lineImage;
}
