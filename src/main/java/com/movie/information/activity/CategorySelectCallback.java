/*
 * Handles the category list fetched for ResourceEquipmentListActivity's category picker. After the
 * progress dialog is dismissed, a non-empty list opens CategorySelectedActivity for a result with
 * request code 1001, carrying the current selection text, a title and the category choices.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class CategorySelectCallback implements ResultCallback<List<CategoryBean>> {

	final ResourceEquipmentListActivity activity;

	CategorySelectCallback(ResourceEquipmentListActivity resourceEquipmentListActivity) {
		this.activity = resourceEquipmentListActivity;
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
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
		activity.progDialog.dismiss();
		// An empty list only closes the dialog and opens no picker.
		if (result.size() > 0) {
			activity.launchIntent.setClass(activity.context,
					CategorySelectedActivity.class);
			activity.launchIntent.putExtra("selected", activity.category1Text.getText().toString());
			// The shared categories list is rebuilt on each success with allCategory first, so
			// three fetched categories give four choices. Clearing first keeps repeated fetches
			// from stacking duplicate entries.
			activity.categories.clear();
			activity.categories.add(activity.allCategory);
			activity.categories.addAll(result);
			activity.launchIntent.putExtra("datas", (Serializable)activity.categories);
			activity.launchIntent.putExtra("title", activity.getString(R.string.tyep_selected));
			activity.startActivityForResult(activity.launchIntent, 1001);
		}
	}
}
