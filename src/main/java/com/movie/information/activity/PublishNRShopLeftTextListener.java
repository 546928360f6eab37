/*
 * Header-bar left-text handler for PublishNRShopActivity; like the left button, it calls
 * showDiscardDialog, so both controls take one exit path.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class PublishNRShopLeftTextListener implements
 HeadBar.LeftTextViewClickListener {

	final PublishNRShopActivity activity;

	PublishNRShopLeftTextListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.showDiscardDialog();
	}

}
