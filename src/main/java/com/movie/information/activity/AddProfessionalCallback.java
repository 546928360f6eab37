/*
 * Drives the add-profession submit: the submit dialog shows at start and is dismissed on both
 * outcomes. Success shows a toast and closes AddProfessionalActivity, while an error shows the
 * message and keeps the screen open for another try.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 添加专业提交后的结果回调
 */
class AddProfessionalCallback implements ResultCallback<Void> {
	final AddProfessionalActivity activity;

	AddProfessionalCallback(AddProfessionalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.submitDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.submitDialog.dismiss();
		Utils.showToast(activity.context, "添加成功");
		activity.finish();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		activity.submitDialog.dismiss();
		Utils.showToast(activity.context, message);
	}
}
