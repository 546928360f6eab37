/*
 * Handles a business-card request from ResourceEquipmentDetailActivity. On success it opens
 * BusinessCardActivity with the card as the "bean" extra on the activity's personalIntent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ShowCardCallback implements ResultCallback<BusinessCardDetailBean> {

	final ResourceEquipmentDetailActivity activity;

	ShowCardCallback(ResourceEquipmentDetailActivity resourceEquipmentDetailActivity) {

		this.activity = resourceEquipmentDetailActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		// clickable is cleared while the request runs and restored only on error, so after a
		// success it stays false.
		activity.clickable = false;
	}
	
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			BusinessCardDetailBean result) {
		activity.progDialog.dismiss();
		activity.personalIntent.setClass(activity.context, BusinessCardActivity.class);
		activity.personalIntent.putExtra("bean", result);
		activity.startActivity(activity.personalIntent);
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable throwable,
			String result) {
		Utils.showToast(activity.context, result);
		activity.progDialog.dismiss();
		activity.clickable = true;
	}
}
