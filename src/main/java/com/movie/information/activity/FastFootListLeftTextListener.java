/*
 * Closes the fast-food list activity when the head bar's left text is clicked.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class FastFootListLeftTextListener implements LeftTextViewClickListener{
	final ResourceFastFootListActivity activity;
	
	FastFootListLeftTextListener(ResourceFastFootListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.finish();
	}
	
}
