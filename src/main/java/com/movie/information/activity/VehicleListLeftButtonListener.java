package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class VehicleListLeftButtonListener implements LeftButtonClickListener {
	final ResourceVehicleListActivity activity;

	VehicleListLeftButtonListener(ResourceVehicleListActivity activity) {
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
