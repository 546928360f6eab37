/*
 * Handles the news detail request from ResourceNewsListActivity. While it runs, a progress dialog
 * shows and item clicks are disabled. On success it opens ResourceNewsDetailActivity2 with the
 * fetched bean and id. On error it re-enables item clicks.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceNewsDetailBean;
import com.movie.information.task.ResultCallback;

class NewsListDetailCallback implements ResultCallback<ResourceNewsDetailBean> {

	final ResourceNewsListActivity activity;
	private final String detailId;

	NewsListDetailCallback(ResourceNewsListActivity activity, String detailId) {
		this.activity = activity;
		this.detailId = detailId;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourceNewsDetailBean result) {
		activity.progDialog.dismiss();

		// The activity's shared intent is reused, so each launch overwrites its bean and id
		// extras.
		activity.intent.setClass(activity.context, ResourceNewsDetailActivity2.class);
		activity.intent.putExtra("bean", result);
		activity.intent.putExtra("id", detailId);
		activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String result) {
		activity.progDialog.dismiss();
		activity.itemClickEnabled = true;
	}

}
