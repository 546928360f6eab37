/*
 * Header-bar left-button handler for PublishNRShopActivity that calls showDiscardDialog instead of
 * finishing, so leaving goes through that method.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PublishNRShopLeftButtonListener implements HeadBar.LeftButtonClickListener {

	final PublishNRShopActivity activity;

	PublishNRShopLeftButtonListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button leftButton) {
		activity.showDiscardDialog();
	}

}
