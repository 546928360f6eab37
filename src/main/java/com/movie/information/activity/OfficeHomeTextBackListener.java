/*
 * Gives the head bar's left text view the same back behaviour as the left button: it finishes
 * OfficeHomePageActivity, then hides the soft keyboard.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class OfficeHomeTextBackListener implements HeadBar.LeftTextViewClickListener {
	final OfficeHomePageActivity activity;

	OfficeHomeTextBackListener(OfficeHomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
}
