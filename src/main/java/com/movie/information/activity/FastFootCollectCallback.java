/*
 * Adds the fast-food detail to favorites. A dialog stays up during the request. On success the
 * head bar button shows the collected drawable and the bean's collection becomes "1", so the next
 * click cancels. On error only the message is shown.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FastFootCollectCallback implements ResultCallback<Void>{
	
	final ResourceFastFootDetailActivity activity;
	
	FastFootCollectCallback(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error,
			String errorMessage) {
		Utils.showToast(activity.context, errorMessage);
		activity.progDialog.dismiss();
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void shops) {
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground(R.drawable.collected);
		activity.detailBean.setCollection("1");
		Utils.showToast(activity.context, "收藏成功");
	}

}
