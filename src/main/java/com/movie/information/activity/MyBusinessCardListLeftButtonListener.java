/*
 * Finishes the business card list screen when the header bar's left button is tapped, then passes
 * that screen's context to Utils.hideInput. The left text listener for this screen runs the same
 * two steps.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

/**
 * @name：MyBusinessCardListLeftButtonListener
 */

class MyBusinessCardListLeftButtonListener implements LeftButtonClickListener {

	final MyBusinessCardListActivity activity;

	MyBusinessCardListLeftButtonListener(
			MyBusinessCardListActivity myBusinessCardListActivity) {
		activity = myBusinessCardListActivity;
	}

	@Override
	public void onLeftButtonClicked(Button btn_left) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}
