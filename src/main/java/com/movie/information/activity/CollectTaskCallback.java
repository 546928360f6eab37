/*
 * Drives the collect action on ActionDetailActivity: a progress dialog shows while the task runs
 * and is dismissed on both error and success.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class CollectTaskCallback implements ResultCallback<Void> {

	final ActionDetailActivity activity;

	CollectTaskCallback(ActionDetailActivity activity_) {
		activity = activity_;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		Utils.showToast(activity.context, msg);
		activity.progDialog.dismiss();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		// On success the header icon and the bean's collection flag are both switched to the
		// collected state, keeping view and data in step.
		activity.headBar.setRightLefBtnBackground(R.drawable.collected);
		activity.bean.setCollection("1");
		Utils.showToast(activity.context, "收藏成功");
	}
}
