/*
 * Handles the position list request for PublishNRPositionListActivity. onStart does nothing and
 * errors show a fixed toast. Success fills the activity's positions list and asks its adapter to
 * redraw.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRPositionLoadCallback implements ResultCallback<Void> {

	final PublishNRPositionListActivity activity;

	PublishNRPositionLoadCallback(PublishNRPositionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception,
						String result) {
		Utils.showToast(activity.context, "请求失败");
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void data) {
		Utils.showToast(activity.context, "请求成功");
		// The names are fixed in code because the result data is Void. Each success appends all
		// seven names again, whatever the list already holds.
		activity.positions.add("摄影师");
		activity.positions.add("群众演员");
		activity.positions.add("化妆师");
		activity.positions.add("厨师");
		activity.positions.add("服务员");
		activity.positions.add("服装搭配师");
		activity.positions.add("美工师");
		activity.adapter.notifyDataSetChanged();
	}
}
