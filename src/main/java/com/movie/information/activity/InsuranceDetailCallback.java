/*
 * Opens the insurance detail screen for a row tapped in KeywordSearchActivity's results. onStart
 * shows the progress dialog. onSuccess closes it, stores the fetched bean and the row's id on the
 * activity's intent and starts ResourceInsuranceDetailActivity. onError closes the dialog and
 * toasts the error message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceInsuranceDetailBean;
import com.movie.information.bean.ResourceInsuranceListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class InsuranceDetailCallback implements ResultCallback<ResourceInsuranceDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in insuranceList. Position 3 reads element 2.
	 */
	InsuranceDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Clicks stay disabled for the whole request. Only onError sets the flag back to true
		 // in this class.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceInsuranceDetailBean insurance) {
		 this.activity.progDialog.dismiss();

		// The intent object belongs to the activity and is shared by every detail callback, so
		// each launch resets its class and the bean and id extras.
		this.activity.intent.setClass(this.activity.context,
				ResourceInsuranceDetailActivity.class);
		
		this.activity.intent.putExtra("bean", insurance);
		
		this.activity.intent.putExtra("id", activity.insuranceList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
		Utils.showToast(this.activity.context, s);
	}
}
