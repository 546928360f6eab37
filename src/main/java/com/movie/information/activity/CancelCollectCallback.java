/*
 * Handles the result of an un-collect request for ResourceEquipmentDetailActivity. The progress
 * dialog is dismissed on either outcome and the server message is toasted on error.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class CancelCollectCallback implements ResultCallback<Void> {

	final ResourceEquipmentDetailActivity activity;

	CancelCollectCallback(ResourceEquipmentDetailActivity resourceEquipmentDetailActivity) {

		this.activity = resourceEquipmentDetailActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable throwable,
			String result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, result);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		// Success switches the header button back to the collection icon and sets the bean's flag
		// to "0", which RightLeftButtonListener reads to choose submitAction on the next tap.
		activity.headBar.setRightLefBtnBackground(R.drawable.collection);
		activity.bean.setCollection("0");
		Utils.showToast(activity.context, "取消收藏成功");
	}
}
