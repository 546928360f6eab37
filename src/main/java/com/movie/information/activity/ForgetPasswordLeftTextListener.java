/*
 * Closes the forgot-password screen when the header's left text view is tapped, calling
 * Utils.hideInput with the activity context before finishing.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ForgetPasswordLeftTextListener implements HeadBar.LeftTextViewClickListener {
	
	final ForgetPasswordActivity activity;
	
	ForgetPasswordLeftTextListener(ForgetPasswordActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		Utils.hideInput(activity.context);
		activity.finish();
	}
}
