/*
 * Closes the download list page when the head bar's left button is pressed, and calls
 * Utils.hideInput with the activity context to drop the soft keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 返回按钮监听事件
 * 
 */
class DownLoadLeftButtonListener implements HeadBar.LeftButtonClickListener {

	final ResourceDownLoadListActivity activity;

	DownLoadLeftButtonListener(ResourceDownLoadListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button btn) {
		// 销毁当前页面，结束当前Activity
		activity.finish();
		Utils.hideInput(activity.context);
	}
}
