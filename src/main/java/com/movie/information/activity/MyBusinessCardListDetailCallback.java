/*
 * Fetches one card's detail for the card list screen. A progress dialog and a cleared isClickable
 * flag cover the request, and a successful result goes to BusinessCardActivity as the "bean" extra
 * on the activity's intent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class MyBusinessCardListDetailCallback implements ResultCallback<BusinessCardDetailBean> {

	final MyBusinessCardListActivity activity;

	MyBusinessCardListDetailCallback(
			MyBusinessCardListActivity myBusinessCardListActivity) {
		activity = myBusinessCardListActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		// isClickable is left false after success; only onError sets it back to true.
		activity.isClickable = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			BusinessCardDetailBean result) {
		activity.progDialog.dismiss();
		activity.intent.setClass(activity.context, BusinessCardActivity.class);
		activity.intent.putExtra("bean", result);
		activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, result);
		activity.isClickable = true;
	}

}
