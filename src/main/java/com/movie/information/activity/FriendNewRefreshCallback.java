/*
 * Loads the friend application list in full without the pull gesture, replacing applyList with a
 * non-empty result and redrawing it. After a non-empty result it also clears the stored new-friend
 * flag and sets the stored new-friend count to 0. An error shows the message and clears the flag
 * but leaves the count unchanged.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ApplyListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FriendNewRefreshCallback implements ResultCallback<List<ApplyListBean>> {

	final FriendNewActivity activity;

	FriendNewRefreshCallback(FriendNewActivity activity) {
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
			// Clearing first means stale rows from an earlier load are dropped rather than
			// duplicated.
			activity.applyList.clear();
			activity.applyList.addAll(result);
			activity.adapter.notifyDataSetChanged();
			activity.pullDownView.notifyDidMore();
			// The footer rule matches the other list callbacks: 20 entries show it, other sizes
			// hide it.
			if (result.size() == 20) {
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.setHideFooter();
			}
			// Reached only for a non-empty result, so an empty reply leaves both stored values as
			// they were.
			Utils.saveIsRefreshNewFriend(activity.context, false);
			Utils.saveNewFriendNum(activity.context, 0);
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		Utils.showToast(activity.context, msg);
		Utils.saveIsRefreshNewFriend(activity.context, false);
		activity.pullDownView.notifyDidMore();
		activity.pullDownView.setHideFooter();
	}
}
