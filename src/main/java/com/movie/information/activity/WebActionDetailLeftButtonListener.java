/*
 * Closes ActionDetailActivity2 from its header bar's left button, finishing the activity first and
 * then calling Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class WebActionDetailLeftButtonListener implements HeadBar.LeftButtonClickListener {
	
	final ActionDetailActivity2 activity;
	
	WebActionDetailLeftButtonListener(ActionDetailActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button btn) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
	
}
