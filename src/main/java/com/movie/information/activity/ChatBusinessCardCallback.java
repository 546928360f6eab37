/*
 * Drives the business card load for ChatActivity. The progress dialog shows when the task starts
 * and is dismissed on either outcome. Success opens BusinessCardActivity with the loaded bean, and
 * failure shows the error message as a toast.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ChatBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {
	final ChatActivity activity;

	ChatBusinessCardCallback(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		this.activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean bean) {
		this.activity.progDialog.dismiss();
		// The intent is built once and kept on the activity. Each success overwrites its "bean"
		// extra before starting it again.
		if(this.activity.businessCardIntent == null) {
			this.activity.businessCardIntent = new Intent();
			this.activity.businessCardIntent.setClass(this.activity.context, BusinessCardActivity.class);
		}

		this.activity.businessCardIntent.putExtra("bean", bean);
		this.activity.startActivity(this.activity.businessCardIntent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		Utils.showToast(this.activity.context, message);
		this.activity.progDialog.dismiss();
	}
}
