/*
 * Confirm handler for the update dialog. It starts UpdateService with the new version's URL in the
 * url extra, then finishes the main tab activity and exits the process.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.movie.information.common.UpdateService;

class UpdateClickListener implements DialogInterface.OnClickListener {

	final MainTabActivity activity;

	private final String url;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            activity
	 * @param url
	 *            新版本的URL
	 */
	UpdateClickListener(MainTabActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// 点击确定启动下载服务并退出应用
		dialog.dismiss();
		Intent intent = new Intent();
		intent.putExtra("url", url);
		intent.setClass(activity.context, UpdateService.class);
		activity.startService(intent);

		// startService comes before finish and exit, so the download request is issued before the
		// process ends.
		activity.finish();
		System.exit(0);
	}
}
