package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * Loads a business card and opens BusinessCardActivity with it. cardLoading is true only while the
 * request runs and is cleared on both success and error.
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
		activity.cardLoading = false;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.cardLoading = true;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			BusinessCardDetailBean bcDetail) {
		activity.progDialog.dismiss();
		activity.cardLoading = false;
		activity.launchIntent.setClass(activity.context, BusinessCardActivity.class);
		activity.launchIntent.putExtra("bean", bcDetail);
		activity.startActivity(activity.launchIntent);
	}

}
