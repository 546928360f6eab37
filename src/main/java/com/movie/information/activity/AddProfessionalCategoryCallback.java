/*
 * Fetches the profession categories behind the load dialog. On success it opens
 * CategorySelectedActivity with the list, the current selectedId and a fixed title; an error only
 * dismisses the dialog and shows the message.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

/**
 * Loads the professions and opens CategorySelectedActivity with them; the choice comes back with
 * result code 1002.
 */
class AddProfessionalCategoryCallback implements ResultCallback<List<CategoryBean>> {
	final AddProfessionalActivity activity;

	AddProfessionalCategoryCallback(AddProfessionalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		activity.loadDialog.dismiss();
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
		activity.loadDialog.dismiss();
		Intent intent = new Intent(activity.context, CategorySelectedActivity.class);
		intent.putExtra("title", "职业");
		intent.putExtra("selected", activity.selectedId);
		// The cast needs the returned list to be Serializable, or this line throws
		// ClassCastException.
		intent.putExtra("datas", (Serializable) result);
		// The choice comes back to the activity under request code 1001.
		activity.startActivityForResult(intent, 1001);
	}
}
