/*
 * While a business card request runs, it shows a progress dialog and blocks clicks on the
 * favourable detail activity. It then opens BusinessCardActivity with the fetched bean, reusing
 * the activity's officeIntent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class BusinessCardCallback implements
		ResultCallback<BusinessCardDetailBean> {
	final ResourceFavourableDetailActivity activity;

	BusinessCardCallback(ResourceFavourableDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progressDialog.show();
		activity.clickable = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean bean) {
		activity.progressDialog.dismiss();
		activity.officeIntent.setClass(activity.context, BusinessCardActivity.class);
		activity.officeIntent.putExtra("bean", bean);
		activity.startActivity(activity.officeIntent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e,
			String errorMessage) {
		Utils.showToast(activity.context, errorMessage);
		activity.progressDialog.dismiss();
		// clickable is set back to true only here; the success path leaves it false.
		activity.clickable = true;
	}

}
