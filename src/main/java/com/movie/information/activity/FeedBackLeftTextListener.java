/*
 * Does the same close action as the left button, but for the header's left text view: it finishes
 * the feedback activity and then calls Utils.hideInput with its context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class FeedBackLeftTextListener implements HeadBar.LeftTextViewClickListener {
	
	final FeedBackActivity activity;
	
	FeedBackLeftTextListener(FeedBackActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		
		activity.finish();
		Utils.hideInput(activity.context);
		
	}
	
}
