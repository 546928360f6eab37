/*
 * Handles the header bar's left button on the feedback screen by finishing the activity first and
 * then calling Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class FeedBackLeftButtonListener implements HeadBar.LeftButtonClickListener {
	
	final FeedBackActivity activity;
	
	FeedBackLeftButtonListener(FeedBackActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button btn) {
		
		activity.finish();
		Utils.hideInput(activity.context);
	}
	
}
