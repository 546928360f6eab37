package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class HotelListLeftTextListener implements LeftTextViewClickListener {
	final ResourceHotelListActivity activity;

	HotelListLeftTextListener(ResourceHotelListActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Back text control on the hotel list. It closes the screen and, unlike the detail screens,
	 * does not hide the keyboard.
	 */
	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
	}
}
