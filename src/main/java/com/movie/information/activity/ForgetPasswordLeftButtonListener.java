/*
 * Closes the forgot-password screen from the header bar's left button, calling Utils.hideInput
 * before finish, the reverse of the order the feedback listeners use.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ForgetPasswordLeftButtonListener implements HeadBar.LeftButtonClickListener {
	
	final ForgetPasswordActivity activity;
	
	ForgetPasswordLeftButtonListener(ForgetPasswordActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button btn) {
		Utils.hideInput(activity.context);
		activity.finish();
	}
}
