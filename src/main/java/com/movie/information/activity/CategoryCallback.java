/*
 * Drives the category picker opened from ResourceVehicleListActivity. The activity's progress
 * dialog shows while categories load; an error dismisses it and toasts the message. A non-empty
 * result rebuilds activity.categories as allCategory followed by the fetched list, then starts
 * CategorySelectedActivity for a result through the activity's shared intent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class CategoryCallback implements
		ResultCallback<List<CategoryBean>> {
	final ResourceVehicleListActivity activity;

	CategoryCallback(ResourceVehicleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error,
			String content) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, content);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> list) {
		activity.progDialog.dismiss();
		// An empty list closes the dialog and opens nothing, with no message.
		if (list.size() > 0) {
			activity.intent.setClass(activity.context,
					CategorySelectedActivity.class);
			activity.intent.putExtra("selected",
					activity.categoryText.getText().toString());
			// The list is cleared first so earlier fetches don't pile up, and allCategory stays at
			// index 0. For example, 3 fetched categories give the picker 4 entries.
			activity.categories.clear();
			activity.categories.add(activity.allCategory);
			activity.categories.addAll(list);
			// The cast throws ClassCastException unless the object in activity.categories is
			// Serializable.
			activity.intent.putExtra("datas", (Serializable) activity.categories);
			activity.intent.putExtra("title",
					activity.getString(R.string.tyep_selected));
			activity.startActivityForResult(activity.intent,
					1001);
		}
	}
}
