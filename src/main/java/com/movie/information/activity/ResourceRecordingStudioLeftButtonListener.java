/*
 * Closes the recording studio detail screen when the head bar's left button is tapped, then hides
 * the soft keyboard through the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class ResourceRecordingStudioLeftButtonListener implements LeftButtonClickListener {
	final ResourceRecordingStudioDetailActivity activity;
	
	ResourceRecordingStudioLeftButtonListener(ResourceRecordingStudioDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
		// 收起软键盘
		Utils.hideInput(activity.context);
	}
}
