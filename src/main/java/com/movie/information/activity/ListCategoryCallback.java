/*
 * Fetches categories for ResourceClothingListActivity and, if any come back, opens
 * CategorySelectedActivity for a result with request code 1001. The list passed on starts with the
 * activity's allCategory entry, followed by the fetched ones. The currently shown category text
 * goes along as "selected". An error shows its message, while an empty result closes the dialog
 * without any notice.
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
 * 分类列表回调
 * 
 */
class ListCategoryCallback implements ResultCallback<List<CategoryBean>> {

	final ResourceClothingListActivity activity;

	ListCategoryCallback(ResourceClothingListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 请求开始
	 */
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, msg);
	}

	/**
	 * 请求成功
	 * 
	 */
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
		activity.progDialog.dismiss();
		if (result.size() > 0) {
			activity.intent.setClass(activity.context, CategorySelectedActivity.class);
			activity.intent.putExtra("selected", activity.category1Text.getText().toString());
			// The list is cleared first so repeated opens don't stack entries; e.g. 3 fetched
			// categories give 4 items, with allCategory first.
			activity.categories.clear();
			activity.categories.add(activity.allCategory);
			activity.categories.addAll(result);
			activity.intent.putExtra("datas", (Serializable) activity.categories);
			activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
			activity.startActivityForResult(activity.intent, 1001);
		}
	}
}
