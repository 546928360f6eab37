/*
 * Fetches categories for the favourable list and, once they arrive, opens CategorySelectedActivity
 * so one can be chosen. A progress dialog covers the request; errors only dismiss it and show a
 * toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

/**
 * 分类数据回调
 */
class FavourableListCategoryCallback implements ResultCallback<List<CategoryBean>> {
	final ResourceFavourableListActivity activity;

	FavourableListCategoryCallback(ResourceFavourableListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progressDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> data) {
		activity.progressDialog.dismiss();
		// An empty category list closes the dialog and opens nothing.
		if(data.size() > 0)
		{
			activity.intent.setClass(activity.context, CategorySelectedActivity.class);
			activity.intent.putExtra("selected", activity.typeText.getText().toString());
			activity.categoryList.clear();
			// categoryList is rebuilt on each call with allCategory first, so the picker offers it
			// ahead of the fetched entries.
			activity.categoryList.add(activity.allCategory);
			activity.categoryList.addAll(data);
			activity.intent.putExtra("datas", (Serializable)activity.categoryList);
			activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
			// Request code 1001 identifies this result when the picker returns to the list
			// activity.
			activity.startActivityForResult(activity.intent, 1001);
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) {
		activity.progressDialog.dismiss();
		Utils.showToast(activity.context, errorMessage);
	}
	
}
