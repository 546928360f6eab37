/*
 * Header-bar left-button handler for PublishNRSceneActivity that calls backDialog, so the back
 * arrow and the left text share one exit path.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PublishNRSceneLeftButtonListener implements
		HeadBar.LeftButtonClickListener {

	final PublishNRSceneActivity activity;

	PublishNRSceneLeftButtonListener(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button leftButton) {
		activity.backDialog();
	}

}
