/*
 * Sends a click on the header's left text to the activity's backDialog, the same call
 * PublishNRPostBackListener makes for the left button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class PublishNRPostBackTextListener implements HeadBar.LeftTextViewClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostBackTextListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView mtext) {
		activity.backDialog();
	}

}
