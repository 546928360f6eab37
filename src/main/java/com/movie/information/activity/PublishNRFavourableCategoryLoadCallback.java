/*
 * Reacts to the async category load for the favourable-publish screen. The activity's progress
 * dialog is shown when the task starts and dismissed on either outcome, and errors toast the
 * task's message. On success the category list goes to CategorySelectedActivity, together with the
 * current category text, through the activity's shared intent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

 class PublishNRFavourableCategoryLoadCallback implements ResultCallback<List<CategoryBean>> {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourableCategoryLoadCallback(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errMsg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, errMsg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<CategoryBean> result) {
		activity.progDialog.dismiss();
		// An empty list opens nothing, so the user stays on the form.
		if (result.size() > 0) {
			activity.activityIntent.setClass(activity.context, CategorySelectedActivity.class);
			// 原始数据
			activity.activityIntent.putExtra("selected", activity.categoryText.getText().toString());
			// 数组
			activity.activityIntent.putExtra("datas", (Serializable) result);
			activity.activityIntent.putExtra("title", activity.getString(R.string.tyep_selected));
			// Request code 1001 is the code under which the activity receives the chosen category.
			activity.startActivityForResult(activity.activityIntent, 1001);
		}
	}
}
