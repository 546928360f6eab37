/*
 * Caches one card row's child views, which the adapter stores as the row's tag and reads back when
 * the row is reused.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class BusinessCardViewHolder {
	public ImageView cardImage;
	public ImageView genderImage;
	public TextView nameText;
	public TextView ageText;
	public TextView workStateText;
	public TextView cityText;
	public TextView positionText;
	public RelativeLayout genderLayout;
}
