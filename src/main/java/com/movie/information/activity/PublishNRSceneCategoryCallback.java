/*
 * Callback for the category-list task started from PublishNRSceneActivity. It shows the activity's
 * progress dialog on start and hides it on either outcome. On a non-empty list it opens
 * CategorySelectedActivity for a result with request code 1001, passing the current selection
 * text, the list and a title.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class PublishNRSceneCategoryCallback implements ResultCallback<List<CategoryBean>> {
	final PublishNRSceneActivity activity;

	PublishNRSceneCategoryCallback(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> sender) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> sender, Throwable exception, String msg) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> sender, List<CategoryBean> result) {
		activity.sDialog.dismiss();
		// An empty list only dismisses the dialog, so no picker opens.
		if (result.size() > 0) {
			// This reuses the activity's shared intent field, so any extras set on it earlier stay
			// attached.
			activity.intent.setClass(activity.mContext, CategorySelectedActivity.class);
			activity.intent.putExtra("selected", activity.textview1.getText().toString());
			// putExtra needs a Serializable here to carry the whole list inside the intent.
			activity.intent.putExtra("datas", (Serializable) result);
			activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
			activity.startActivityForResult(activity.intent, 1001);
		}
	}
}
