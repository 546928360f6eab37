package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class HotelListLeftButtonListener implements LeftButtonClickListener {
	final ResourceHotelListActivity activity;

	HotelListLeftButtonListener(ResourceHotelListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Back button on the hotel list. It closes the screen and leaves the keyboard as it is.
	 */
	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
	}

}
