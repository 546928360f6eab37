/*
 * Handles the result of a collect request for ResourceEquipmentDetailActivity. The progress dialog
 * spans the request and errors are toasted.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class CollectCallback implements ResultCallback<Void> {

	final ResourceEquipmentDetailActivity activity;

	CollectCallback(ResourceEquipmentDetailActivity resourceEquipmentDetailActivity) {

		this.activity = resourceEquipmentDetailActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable throwable,
			String result) {
		Utils.showToast(activity.context, result);
		activity.progDialog.dismiss();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		// Success shows the collected icon and sets the bean's flag to "1", so the next tap on
		// that header button calls submitCollection instead of submitAction.
		activity.headBar.setRightLefBtnBackground(R.drawable.collected);
		activity.bean.setCollection("1");
		Utils.showToast(activity.context, "收藏成功");
	}
}
