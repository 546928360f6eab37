/*
 * Checks and sends feedback when the header's right button is pressed. If Utils.isEmpty judges the
 * text empty, only a "content cannot be empty" toast is shown; otherwise submitFeedback runs and
 * then input is hidden.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class FeedBackRightButtonListener implements HeadBar.RightButtonClickListener {
	
	final FeedBackActivity activity;
	
	FeedBackRightButtonListener(FeedBackActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button btn) {
		
		if(Utils.isEmpty(activity.contentEdit.getText().toString())){
			Utils.showToast(activity.context, "内容不能为空");
		} else {
			activity.submitFeedback();
			Utils.hideInput(activity.context);
		}
	}
	
}
