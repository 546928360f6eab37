/*
 * Removes the fast-food detail from favorites. A dialog stays up during the request. On success
 * the head bar button shows the collection drawable and the bean's collection becomes "0", so the
 * next click collects again. On error the state is left unchanged.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FastFootCancelCollectCallback implements ResultCallback<Void>{
	
	final ResourceFastFootDetailActivity activity;
	
	FastFootCancelCollectCallback(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error,
			String errorMessage) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, errorMessage);
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void shops) {
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground(R.drawable.collection);
		activity.detailBean.setCollection("0");
		Utils.showToast(activity.context, "取消收藏成功");
	}

}
