/*
 * On a left head-bar button click, finishes the detail activity and then hides the soft keyboard.
 * The later call still runs, because finish only schedules the close.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class FastFootDetailLeftButtonListener implements LeftButtonClickListener{
	final ResourceFastFootDetailActivity activity;
	
	FastFootDetailLeftButtonListener(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button leftButton) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
	
}
