/*
 * Handles a tap on the header bar's left text for the business card list. It finishes the screen,
 * then gives its context to Utils.hideInput, as the left button listener does.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class MyBusinessCardListLeftTextListener implements LeftTextViewClickListener {

	final MyBusinessCardListActivity activity;

	MyBusinessCardListLeftTextListener(
			MyBusinessCardListActivity myBusinessCardListActivity) {
		activity = myBusinessCardListActivity;
	}

	@Override
	public void onLeftTextViewClicked(TextView tv_left) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}
