/*
 * Closes the clothing list page when the head bar's left text is tapped, with no other work done.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class ListLeftTextViewListener implements HeadBar.LeftTextViewClickListener {

	final ResourceClothingListActivity activity;

	ListLeftTextViewListener(ResourceClothingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView txtView) {
		activity.finish();
	}
}
