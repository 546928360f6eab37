/*
 * Back-button handler for the verification screen that closes the screen and hides the soft
 * keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class RankVerificationLeftButtonListener implements LeftButtonClickListener {

	RankVerificationActivity activity;

	RankVerificationLeftButtonListener(RankVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button button) {
		// finish only schedules the close, so the activity's context is still usable for hiding
		// the keyboard on the next line.
		activity.finish();
		Utils.hideInput(activity.mContext);
	}

}
