/*
 * Fills the download list of ResourceDownLoadListActivity. The loading layout is shown while the
 * request runs and hidden when it ends either way. On error the list is emptied and the adapter
 * refreshed, so no stale rows stay on screen. On success a non-empty result replaces the whole
 * list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceDownLoadListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 下载列表回调
 * 
 */
class DownLoadListCallback implements ResultCallback<List<ResourceDownLoadListBean>> {

	final ResourceDownLoadListActivity activity;

	DownLoadListCallback(ResourceDownLoadListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 请求开始
	 */
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 请求异常
	 */
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.loadingLayout.setVisibility(View.GONE);
		Utils.showToast(activity.context, msg);
		activity.resourceList.clear();
		activity.adapter.notifyDataSetChanged();
	}

	/**
	 * 请求成功
	 * 
	 */
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceDownLoadListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		// An empty result leaves the old rows in place instead of clearing them.
		if (result.size() > 0) {
			activity.resourceList.clear();
			activity.resourceList.addAll(result);
			activity.adapter.notifyDataSetChanged();
		}
	}
}
