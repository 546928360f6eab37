/*
 * Closes the scene screen's dialog, finishes the screen and hides the soft keyboard using the
 * screen's stored context.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class PublishSceneCloseListener implements View.OnClickListener {

	final PublishNRSceneActivity activity;

	PublishSceneCloseListener(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mDialog.closeDialog();
		activity.finish();
		// 隐藏输入键盘
		Utils.hideInput(activity.mContext);
	}
}
