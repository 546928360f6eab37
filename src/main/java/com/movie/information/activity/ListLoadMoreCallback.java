/*
 * Appends the next page to the clothing list and sets the pull-down view's footer. notifyDidMore
 * runs first in both outcomes to end the loading-more state. A page of at least pageSize rows
 * leaves auto-fetch on for another page. A shorter or empty page, or the empty-data error, turns
 * auto-fetch off and hides the footer.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceClothingListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 加载数据回调接口
 * 
 */
class ListLoadMoreCallback implements ResultCallback<List<ResourceClothingListBean>> {

	final ResourceClothingListActivity activity;

	ListLoadMoreCallback(ResourceClothingListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 请求开始
	 */
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	/**
	 * 请求异常
	 */
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// 加载完毕
		activity.pullDownView.notifyDidMore();
		if (msg != null && msg.equals("数据为空")) {
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		} else {
			// Any other error steps pageIndex back one and keeps auto-fetch on, so the same page
			// number can be asked for again.
			activity.pageIndex--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}
		Utils.showToast(activity.context, msg);
	}

	/**
	 * 请求成功
	 * 
	 */
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceClothingListBean> result) {
		// 加载完毕
		activity.pullDownView.notifyDidMore();
		if (result.size() > 0) {
			activity.clothingList.addAll(result);
			activity.adapter.notifyDataSetChanged();
			// E.g. with pageSize 10, 10 rows keep fetching while 7 rows mark the last page.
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
