/*
 * Sends a click on the head bar's left button to the activity's backDialog, so leaving the
 * clothing form goes through that dialog rather than finishing at once.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class ClothingBackButtonListener implements LeftButtonClickListener {

	final PublishNRClothingActivity activity;

	ClothingBackButtonListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button button) {
		activity.backDialog();
	}
}
