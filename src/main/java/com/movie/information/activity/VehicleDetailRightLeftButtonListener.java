/*
 * Handles the collect button on the vehicle detail head bar. The bean's collection flag is read
 * anew on each tap, so the action follows whatever flag the collect and cancel results last
 * stored.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;

class VehicleDetailRightLeftButtonListener implements
	com.movie.information.view.HeadBar.RightLefButtonClickListener {
	final ResourceVehicleDetailActivity activity;
	
	VehicleDetailRightLeftButtonListener(ResourceVehicleDetailActivity activity) {
		this.activity=activity;
	}
	
	/**
	 * Collect toggle, login required. Collection "0" sends a collect request and "1" cancels the
	 * collection. Any other value does nothing.
	 */
	@Override
	public void onRightLefButtonClicked(Button button) {
		if (DataBaseUtils.getLoginState(activity.context)) {
			if ("0".equals(activity.bean.getCollection())) {
				activity.submitResourceAction();
			} else if ("1".equals(activity.bean.getCollection())) {
				activity.collect();
			}
		} else {
			// Without login only the login screen opens; nothing is sent and the flag is
			// untouched, so the user must tap again afterwards.
			Intent intent = new Intent();
			intent.setClass(activity.context, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
