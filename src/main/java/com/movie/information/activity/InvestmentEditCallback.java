/*
 * Tracks saving edits to an already published investment item. A progress dialog covers the
 * request. On success it toasts "modified successfully" and returns to PublishedNRActivity; on
 * failure it toasts "modification failed" and stays.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class InvestmentEditCallback implements ResultCallback<Void> {

	final PublishNRInvestmentActivity activity;
	
	InvestmentEditCallback(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "修改成功");
		Intent intent = new Intent();
		// SINGLE_TOP with CLEAR_TOP reuses an existing PublishedNRActivity in the task and removes
		// the screens above it, instead of stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(activity.context, PublishedNRActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error,
			String message) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "修改失败");
	}
	
}
