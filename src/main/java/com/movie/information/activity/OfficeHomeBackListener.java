/*
 * Handles the head bar's left button in OfficeHomePageActivity by finishing the activity and then
 * hiding the soft keyboard through its context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class OfficeHomeBackListener implements HeadBar.LeftButtonClickListener {
	final OfficeHomePageActivity activity;

	OfficeHomeBackListener(OfficeHomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
}
