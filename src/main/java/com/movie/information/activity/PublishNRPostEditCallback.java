/*
 * Reports an edit request from PublishNRPostProductActivity. sDialog shows while it runs, and a
 * failure shows a fixed toast without the returned text. Success shows a toast and returns to
 * PublishedNRActivity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRPostEditCallback implements ResultCallback<Void> {

	final PublishNRPostProductActivity activity;

	PublishNRPostEditCallback(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception, String result) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "修改失败");
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void data) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "修改成功");
		Intent intent = new Intent();
		// CLEAR_TOP with SINGLE_TOP brings back an existing PublishedNRActivity and drops the
		// activities above it rather than opening a new one; finish then closes this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(activity.mContext, PublishedNRActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
