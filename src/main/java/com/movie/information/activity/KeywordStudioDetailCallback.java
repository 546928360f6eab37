/*
 * Fetches a studio detail for a tapped keyword result and opens ResourceStudioDetailActivity.
 * onStart shows the progress dialog. onSuccess closes it and puts the bean and the row's id into
 * the activity's intent. onError closes the dialog and toasts the error message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceStudioDetailBean;
import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class KeywordStudioDetailCallback implements ResultCallback<ResourceStudioDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in studioList, so position 1 reads element 0.
	 */
	KeywordStudioDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Blocks further item clicks until the request ends. Only onError here sets the flag
		 // back to true.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceStudioDetailBean studio) {
		 this.activity.progDialog.dismiss();

		// The intent is shared by the activity's detail callbacks. Each launch resets its target
		// class and overwrites the bean and id extras.
		this.activity.intent.setClass(this.activity.context,
				ResourceStudioDetailActivity.class);
		
		this.activity.intent.putExtra("bean", studio);
		
		this.activity.intent.putExtra("id", activity.studioList.get(position - 1).getId());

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
