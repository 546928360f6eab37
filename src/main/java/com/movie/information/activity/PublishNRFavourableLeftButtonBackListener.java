/*
 * Header bar left-button handler for the favourable-publish screen; rather than leaving directly,
 * it asks the activity to show its discard confirmation dialog.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

 class PublishNRFavourableLeftButtonBackListener implements LeftButtonClickListener {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourableLeftButtonBackListener(PublishNRFavourableActivity publishNRFavourableActivity){
		activity = publishNRFavourableActivity;
	}
	@Override
	public void onLeftButtonClicked(Button leftButton) {
		activity.showDiscardDialog();
	}

}
