/*
 * Handles the remove-from-favourites request for the detail page behind the progress dialog. On
 * success the head bar icon switches back to the uncollected image and the bean's collection flag
 * becomes "0". DetailRightLeftButtonListener reads that flag on the next press.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 取消收藏监听事件
 */
class DetailUncollectCallback implements ResultCallback<Void> {

	final ResourceClothingDetailActivity activity;

	DetailUncollectCallback(ResourceClothingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground(R.drawable.collection);
		activity.bean.setCollection("0");
		Utils.showToast(activity.context, "取消收藏成功");
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, msg);
	}
}
