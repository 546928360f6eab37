/*
 * Runs a business-card fetch for ResourceClothingDetailActivity. On start it shows the progress
 * dialog and sets clickable false to block repeat taps. An error shows the message and restores
 * both. Success opens BusinessCardActivity with the fetched bean under "bean".
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class DetailBusinessCardCallback implements
		ResultCallback<BusinessCardDetailBean> {
	final ResourceClothingDetailActivity activity;

	DetailBusinessCardCallback(ResourceClothingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		Utils.showToast(activity.context, msg);
		activity.progDialog.dismiss();
		activity.clickable = true;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.clickable = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean result) {
		// In this class only onError sets clickable back to true.
		activity.progDialog.dismiss();
		activity.intent.setClass(activity.context, BusinessCardActivity.class);
		activity.intent.putExtra("bean", result);
		activity.startActivity(activity.intent);
	}
}
