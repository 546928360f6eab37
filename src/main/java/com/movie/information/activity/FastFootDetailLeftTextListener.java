/*
 * On a left head-bar text click, finishes the detail activity and then hides the soft keyboard.
 * The later call still runs, because finish only schedules the close.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class FastFootDetailLeftTextListener implements LeftTextViewClickListener{
	final ResourceFastFootDetailActivity activity;
	
	FastFootDetailLeftTextListener(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
	
}
