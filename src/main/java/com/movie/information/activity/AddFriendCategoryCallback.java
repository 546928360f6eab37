/*
 * Runs the category fetch for AddFriendComprehensiveSearchActivity. It shows the activity's
 * progress dialog when the task starts and hides it on either outcome. On a non-empty result it
 * opens CategorySelectedActivity for a result, reading and writing the activity's fields directly.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class AddFriendCategoryCallback implements ResultCallback<List<CategoryBean>> {

	final AddFriendComprehensiveSearchActivity activity;

	AddFriendCategoryCallback(AddFriendComprehensiveSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception, String result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, result);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> datas) {
		activity.progDialog.dismiss();
		// An empty list opens nothing and shows no message; the dialog has already been dismissed.
		if (datas.size() > 0) {
			// The intent is built once and kept on the activity, so later successes overwrite the
			// extras on that same intent.
			if (activity.intent == null) {
				activity.intent = new Intent();
				activity.intent.setClass(activity.context, CategorySelectedActivity.class);
			}
			activity.intent.putExtra("selected", activity.categoryName);
			activity.intent.putExtra("datas", (Serializable) datas);
			activity.intent.putExtra("title", "职业选择");
			// The activity's onActivityResult receives 1001 as the request code for this pick.
			activity.startActivityForResult(activity.intent, 1001);
		}
	}
}
