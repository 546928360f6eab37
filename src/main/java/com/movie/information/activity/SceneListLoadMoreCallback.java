/*
 * Handles a load-more page for the scene list. Rows are appended to sceneList, and the pull-down
 * view's auto-fetch and footer follow the page size. A failure rolls page back by one and keeps
 * fetching on, unless the error text is the empty-data message, which ends paging.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class SceneListLoadMoreCallback implements
		ResultCallback<List<ResourceSceneListBean>> {
	final ResourceSceneListActivity activity;

	SceneListLoadMoreCallback(ResourceSceneListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		activity.pullDownView.notifyDidMore();

		// The message is compared as literal text; any other error, including a null message,
		// takes the retry branch.
		if (message != null && message.equals("数据为空")) {
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		} else {
			// page steps back so the page that failed is not skipped on the next fetch.
			activity.page--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}

		// The toast runs on both branches, so the empty-data text is shown as well.
		Utils.showToast(activity.context, message);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<ResourceSceneListBean> list) {
		activity.pullDownView.notifyDidMore();
		if (list.size() > 0) {
			activity.sceneList.addAll(list);
			activity.adapter.notifyDataSetChanged();

			// A page shorter than pageSize counts as the last one. For example, with pageSize 10 a
			// page of 7 sceneList turns auto-fetch off.
			if (list.size() >= activity.pageSize) {
				activity.pullDownView.enableAutoFetchMore(true, 1);
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		} else {
			// An empty page ends paging even though no error was reported.
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}
	}

}
