/*
 * Fetches a business card for ResourceHotelDetailActivity and, on success, opens
 * BusinessCardActivity with the bean under "bean" through the activity's shared intent. While the
 * request runs, the progress dialog shows and activity.clickable is false. An error toasts the
 * message and lets the user tap again.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class HotelDetailBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {
	final ResourceHotelDetailActivity activity;
	
	HotelDetailBusinessCardCallback(ResourceHotelDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		// clickable is cleared here and set back only in onError, so after a success it stays
		// false.
		activity.clickable = false;
	}
	
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean bean) {
		activity.progDialog.dismiss();
		// setClass replaces the shared intent's earlier target. Extras put on it before stay
		// unless overwritten.
		activity.intent.setClass(activity.context,BusinessCardActivity.class);
		activity.intent.putExtra("bean", bean);
		activity.startActivity(activity.intent);
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		Utils.showToast(activity.context,message);
		activity.progDialog.dismiss();
		activity.clickable = true;
	}
}
