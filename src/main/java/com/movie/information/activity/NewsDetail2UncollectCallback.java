/*
 * Reports the outcome of an uncollect request in ResourceNewsDetailActivity2. A progress dialog
 * covers the request. On success the header button goes back to the collection drawable and the
 * bean's collection is set to "0", so the next tap takes the other branch in the click listener.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class NewsDetail2UncollectCallback implements ResultCallback<Void> {
	final ResourceNewsDetailActivity2 activity;

	NewsDetail2UncollectCallback(ResourceNewsDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, result);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground(R.drawable.collection);
		activity.bean.setCollection("0");
		Utils.showToast(activity.context, "取消收藏成功");
	}

}
