/*
 * Handles a business-card detail request started from AddFriendSearchResultActivity. The
 * activity's progress dialog is shown when the request starts. On success the fetched card goes to
 * BusinessCardActivity as the "bean" extra; on error the message is toasted and the dialog
 * dismissed.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class AddFriendSearchCardDetailCallback implements ResultCallback<BusinessCardDetailBean> {
	final AddFriendSearchResultActivity activity;

	AddFriendSearchCardDetailCallback(AddFriendSearchResultActivity addFriendSearchResultActivity) {
		this.activity = addFriendSearchResultActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}
	
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			BusinessCardDetailBean result) {
		activity.progDialog.dismiss();
		// The intent is built once and kept on the activity, so later successes reuse it and only
		// overwrite the "bean" extra.
		if (activity.resultIntent == null) {
			activity.resultIntent = new Intent();
			activity.resultIntent.setClass(activity.context,
					BusinessCardActivity.class);
		}
		activity.resultIntent.putExtra("bean", result);
		activity.startActivity(activity.resultIntent);
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable throwable,
			String result) {
		Utils.showToast(activity.context, result);
		activity.progDialog.dismiss();
	}
}
