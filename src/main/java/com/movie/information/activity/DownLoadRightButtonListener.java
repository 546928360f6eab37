/*
 * Opens DownLoadOkActivity from the download list's right head bar button. A fresh Intent is built
 * on each click, and the list page is not finished.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 打开下载完成页面
 */
class DownLoadRightButtonListener implements HeadBar.RightButtonClickListener {

	final ResourceDownLoadListActivity activity;

	DownLoadRightButtonListener(ResourceDownLoadListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button btn) {
		Intent intent = new Intent();
		intent.setClass(activity.context, DownLoadOkActivity.class);
		activity.startActivity(intent);
	}
}
