/*
 * Handles the category list fetch for PublishNRMediaActivity and toggles the progress dialog
 * around it. When the list is non-empty it opens CategorySelectedActivity for a result, passing
 * the current category text, the list and a title from string resources. Unlike
 * AddFriendCategoryCallback it reuses the activity's launchIntent with no null check, so
 * launchIntent must be set before the task succeeds.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class PublishNRMediaCategoryCallback implements ResultCallback<List<CategoryBean>> {

	final PublishNRMediaActivity activity;

	PublishNRMediaCategoryCallback(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception,
						String result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, result);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> datas) {
		activity.progDialog.dismiss();
		if (datas.size() > 0) {
			activity.launchIntent.setClass(activity.context,
					CategorySelectedActivity.class);
			activity.launchIntent.putExtra("selected", activity.categoryText.getText().toString());
			activity.launchIntent.putExtra("datas", (Serializable) datas);
			activity.launchIntent.putExtra("title", activity.getString(R.string.tyep_selected));
			// 1001 comes back as the request code in the activity's onActivityResult.
			activity.startActivityForResult(activity.launchIntent, 1001);
		}
	}

}
