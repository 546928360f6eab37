/*
 * Header bar left-text handler for the favourable-publish screen that, like the left button,
 * routes the back action through the activity's discard confirmation dialog.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

 class PublishNRFavourableLeftTextViewBackListener implements LeftTextViewClickListener {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourableLeftTextViewBackListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}
	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.showDiscardDialog();
	}
	
}
