/*
 * Closes PublishNRPositionListActivity when the header's left button is pressed, without setting a
 * result first.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PublishNRPositionLeftClickListener implements HeadBar.LeftButtonClickListener {

	final PublishNRPositionListActivity activity;

	PublishNRPositionLeftClickListener(PublishNRPositionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button lleftButton) {
		activity.finish();
	}
}
