/*
 * Receives the business card fetched for an applicant and opens BusinessCardActivity with it under
 * the extra "bean", along with chat_place "1000". While the request runs, resumed is false, so
 * name and avatar taps are ignored. An error shows the message and sets resumed back to true.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FriendNewBusinessCardDetailCallback implements ResultCallback<BusinessCardDetailBean> {

	final FriendNewActivity activity;

	FriendNewBusinessCardDetailCallback(FriendNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.resumed = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean result) {
		activity.progDialog.dismiss();
		// Reuses the activity's shared intent, so extras put on it by earlier calls remain unless
		// overwritten here.
		activity.intent.setClass(activity.context, BusinessCardActivity.class);
		activity.intent.putExtra("bean", result);
		activity.intent.putExtra("chat_place", "1000");
		activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		Utils.showToast(activity.context, msg);
		activity.progDialog.dismiss();
		activity.resumed = true;
	}
}
