/*
 * Replaces the clothing list with a fresh first page. On success a non-empty result replaces the
 * rows, and auto-fetch stays on only when the page is full. An empty result keeps the old rows and
 * turns fetching off. On error the footer hides and auto-fetch stops. Only the empty-data message
 * clears the list; other errors keep the old rows.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceClothingListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 重新加载列表数据的回调
 * 
 */
class ListRefreshCallback implements ResultCallback<List<ResourceClothingListBean>> {

	final ResourceClothingListActivity activity;

	ListRefreshCallback(ResourceClothingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// The empty-data message means there is nothing to show, so the old rows are removed
		// rather than left behind.
		if (msg != null && msg.equals("数据为空")) {
			activity.clothingList.clear();
			activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceClothingListBean> result) {
		// 加载完毕
		activity.pullDownView.notifyDidMore();
		if (result.size() > 0) {
			activity.clothingList.clear();
			activity.clothingList.addAll(result);
			activity.adapter.notifyDataSetChanged();
			// E.g. with pageSize 10, a result of 4 rows makes the list those 4 and hides the
			// footer.
			if (result.size() >= activity.pageSize) {
				activity.pullDownView.enableAutoFetchMore(true, 1);
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		} else {
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}
	}
}
