/*
 * Appends a further batch of friend applications to activity.applyList when a load-more request
 * returns, then redraws the list and updates the pull-down view's footer. An empty batch changes
 * nothing. An error shows the message, ends the loading state and hides the footer.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ApplyListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FriendNewListCallback implements ResultCallback<List<ApplyListBean>> {

	final FriendNewActivity activity;

	FriendNewListCallback(FriendNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ApplyListBean> result) {
		if (result.size() > 0) {
			activity.pullDownView.notifyDidMore();
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
			activity.pullDownView.setShowHeader();
			// addAll keeps the rows already shown, so positions held by existing row listeners
			// stay valid.
			activity.applyList.addAll(result);
			activity.adapter.notifyDataSetChanged();
			activity.pullDownView.notifyDidMore();
			// A batch of exactly 20 keeps the footer for another load; any other size, for example
			// 13, hides it.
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
		activity.pullDownView.setHideFooter();
	}
}
