/*
 * Gives the head bar's left text view the same behaviour as the left button: a tap calls the
 * activity's backDialog.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class ClothingLeftTextBackListener implements
		LeftTextViewClickListener {

	final PublishNRClothingActivity activity;

	ClothingLeftTextBackListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView v) {
		activity.backDialog();		
	}

}
