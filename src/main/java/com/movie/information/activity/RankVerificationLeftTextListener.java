/*
 * Header back-text handler for the verification screen that closes the screen and then hides the
 * soft keyboard.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class RankVerificationLeftTextListener implements LeftTextViewClickListener {

	RankVerificationActivity activity;

	RankVerificationLeftTextListener(RankVerificationActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		// finish only schedules the close, so the context passed to hideInput is still usable.
		activity.finish();
		Utils.hideInput(activity.mContext);
	}

}
