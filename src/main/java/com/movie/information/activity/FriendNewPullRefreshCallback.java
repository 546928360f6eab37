/*
 * Handles the result of a pull-to-refresh on the friend application list. RefreshComplete runs
 * first on success and is also called on error, so the pull header closes on both paths. A
 * non-empty result replaces applyList entirely and redraws it, while an empty result leaves the
 * old rows on screen.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ApplyListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FriendNewPullRefreshCallback implements ResultCallback<List<ApplyListBean>> {

	final FriendNewActivity activity;

	FriendNewPullRefreshCallback(FriendNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ApplyListBean> result) {
		activity.pullDownView.RefreshComplete();
		if (result.size() > 0) {
			activity.pullDownView.notifyDidMore();
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
			activity.pullDownView.setShowHeader();
			// Clearing before addAll makes this a replacement, unlike FriendNewListCallback, which
			// only appends.
			activity.applyList.clear();
			activity.applyList.addAll(result);
			activity.adapter.notifyDataSetChanged();
			activity.pullDownView.notifyDidMore();
			// Exactly 20 entries keep the footer so more can be fetched; any other size hides it.
			if (result.size() == 20) {
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.setHideFooter();
			}
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		Utils.showToast(activity.context, msg);
		activity.pullDownView.notifyDidMore();
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.setHideFooter();
	}
}
