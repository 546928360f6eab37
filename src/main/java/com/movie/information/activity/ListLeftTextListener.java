package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class ListLeftTextListener implements LeftTextViewClickListener {
	final ResourceVehicleListActivity activity;

	ListLeftTextListener(ResourceVehicleListActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Back text control on the vehicle list. It closes the screen and, unlike the detail screens,
	 * does not hide the keyboard.
	 */
	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
	}
}
