/*
 * Does the same for the head bar's left text on the recording studio detail screen: finishes the
 * screen, then hides the soft keyboard.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;

class ResourceRecordingStudioLeftTextListener implements
		com.movie.information.view.HeadBar.LeftTextViewClickListener {
	final ResourceRecordingStudioDetailActivity activity;

	ResourceRecordingStudioLeftTextListener(ResourceRecordingStudioDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
		// 收起软键盘
		Utils.hideInput(activity.context);
	}

}
