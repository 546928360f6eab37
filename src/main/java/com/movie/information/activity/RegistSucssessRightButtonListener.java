/*
 * Right-button handler on the registration success screen that returns result code 901 to its
 * caller and closes the screen; 901 is also the request code the login callback uses to open it.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class RegistSucssessRightButtonListener implements RightButtonClickListener {
	
	RegistSucssessActivity activity;
	
	RegistSucssessRightButtonListener(RegistSucssessActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		activity.setResult(901);
		activity.finish();
	}

}
