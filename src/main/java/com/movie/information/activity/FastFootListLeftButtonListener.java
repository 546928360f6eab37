/*
 * Closes the fast-food list activity when the head bar's left button is clicked.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class FastFootListLeftButtonListener implements LeftButtonClickListener{
	
	final ResourceFastFootListActivity activity;
	
	FastFootListLeftButtonListener(ResourceFastFootListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button leftButton) {
		activity.finish();
	}
	
}
