package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class ListLeftButtonListener2 implements LeftButtonClickListener {
	final ResourceVehicleListActivity activity;

	ListLeftButtonListener2(ResourceVehicleListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Back button on the vehicle list. It closes the screen and leaves the keyboard as it is.
	 */
	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
	}

}
