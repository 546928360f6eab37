/*
 * Header-bar left-text handler for PublishNRSceneActivity; it calls backDialog, the same method
 * the left button uses, so both controls behave alike.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class PublishNRSceneLeftTextListener implements HeadBar.LeftTextViewClickListener {

	final PublishNRSceneActivity activity;

	PublishNRSceneLeftTextListener(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.backDialog();
	}

}
