/*
 * Head-bar left-text handler for MyBusinessCardActivity that does what its left button does:
 * finish the activity, then hide the soft keyboard through Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class MyBusinessCardLeftTextListener implements LeftTextViewClickListener {
	final MyBusinessCardActivity activity;

	MyBusinessCardLeftTextListener(MyBusinessCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
}
