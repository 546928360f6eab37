/*
 * Back button of the vehicle detail head bar: finish() closes the screen, then the soft keyboard
 * is hidden through the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;

class VehicleDetailLeftButtonListener implements com.movie.information.view.HeadBar.LeftButtonClickListener {
	final ResourceVehicleDetailActivity activity;
	
	VehicleDetailLeftButtonListener(ResourceVehicleDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
		// 收起软键盘
		Utils.hideInput(activity.context);
	}	
}
