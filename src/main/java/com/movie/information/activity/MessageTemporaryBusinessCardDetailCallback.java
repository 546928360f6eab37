/*
 * Drives the card-detail fetch started from a message row: a progress dialog shows while it runs,
 * an error shows a toast and dismisses it, and success opens BusinessCardActivity with the fetched
 * bean.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class MessageTemporaryBusinessCardDetailCallback implements ResultCallback<BusinessCardDetailBean> {
	
   final MessageTemporaryActivity activity;

   MessageTemporaryBusinessCardDetailCallback(MessageTemporaryActivity activity) {
      this.activity = activity;
   }

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception, String errorMsg) {
		Utils.showToast(activity.context, errorMsg);
		activity.progDialog.dismiss();
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean results) {
		activity.progDialog.dismiss();
		// The intent is built once and kept on the activity; later successes reuse it, and
		// putExtra replaces the previous "bean".
		if(activity.clickIntent==null){
			activity.clickIntent=new Intent();
			activity.clickIntent.setClass(activity.context, BusinessCardActivity.class);
		}
		activity.clickIntent.putExtra("bean", results);
		activity.startActivity(activity.clickIntent);
	}

	
}
