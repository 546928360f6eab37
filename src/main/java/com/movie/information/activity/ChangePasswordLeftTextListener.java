/*
 * Same behaviour as the left-button handler, but for the head bar's left text view: it hides the
 * soft keyboard and then finishes the change-password activity.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ChangePasswordLeftTextListener implements
		HeadBar.LeftTextViewClickListener {
	final ChangePasswordActivity activity;
	
	ChangePasswordLeftTextListener(ChangePasswordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLeftTextViewClicked(TextView textView) {
		Utils.hideInput(activity.context);
		activity.finish();
	}
	
}
