/*
 * Handles the add-to-favourites request for the detail page behind the progress dialog. On success
 * the head bar icon switches to the collected image and the bean's collection flag becomes "1".
 * DetailRightLeftButtonListener reads that flag to choose its next action.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 收藏监听事件
 */
class DetailCollectCallback implements ResultCallback<Void> {

	final ResourceClothingDetailActivity activity;

	DetailCollectCallback(ResourceClothingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground(R.drawable.collected);
		activity.bean.setCollection("1");
		Utils.showToast(activity.context, "收藏成功");
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		Utils.showToast(activity.context, msg);
		activity.progDialog.dismiss();
	}
}
