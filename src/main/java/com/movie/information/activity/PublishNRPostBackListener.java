/*
 * Sends the header's left button to the activity's backDialog, the same call
 * PublishNRPostBackTextListener makes for the left text.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PublishNRPostBackListener implements HeadBar.LeftButtonClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostBackListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button lleftButton) {
		activity.backDialog();
	}
}
