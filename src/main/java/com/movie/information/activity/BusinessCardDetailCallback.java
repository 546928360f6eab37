package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * Loads a business card and opens BusinessCardActivity with it. clickEnabled is false only while
 * the request runs and is set again on both success and error.
 */
class BusinessCardDetailCallback implements ResultCallback<BusinessCardDetailBean>{
	final ResourceFastFootDetailActivity activity;
	
	BusinessCardDetailCallback(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error,
			String message) {
		Utils.showToast(activity.context, message);
		activity.progDialog.dismiss();
		activity.clickEnabled = true;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.clickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			BusinessCardDetailBean bcDetail) {
		activity.progDialog.dismiss();
		activity.clickEnabled = true;
		activity.launchIntent.setClass(activity.context, BusinessCardActivity.class);
		activity.launchIntent.putExtra("bean", bcDetail);
		activity.startActivity(activity.launchIntent);
	}

}
