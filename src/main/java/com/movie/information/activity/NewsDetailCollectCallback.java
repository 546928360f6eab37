/*
 * Reports the outcome of a collect request in ResourceNewsDetailActivity. A progress dialog shows
 * while the request runs. On success the header button switches to the collected drawable and the
 * bean's collection becomes "1", which the click listener reads on the next tap.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class NewsDetailCollectCallback implements ResultCallback<Void> {

	final ResourceNewsDetailActivity activity;

	NewsDetailCollectCallback(ResourceNewsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String result) {
		Utils.showToast(activity.context, result);
		activity.progDialog.dismiss();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground(R.drawable.collected);
		activity.bean.setCollection("1");
		Utils.showToast(activity.context, "收藏成功");
	}

}
