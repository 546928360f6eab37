/*
 * Handles the reply to answering a friend application in FriendNewActivity. A progress dialog is
 * shown when the request starts and is dismissed on success or error. On success for an accepted
 * application (isReject false), it stores the returned time if one came back. It then builds a
 * FriendBean from the applyList entry at position, calls save() on it, flags the friend list for
 * refresh, marks the row as added and redraws the list. For a rejected application it only
 * dismisses the dialog.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ApplyListBean;
import com.movie.information.chat.FriendBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class AcceptApplyCallback implements ResultCallback<String> {

	final FriendNewActivity activity;
	private final int position;
	/**
	 * Row views of the tapped item; its state label is set directly here, alongside the state
	 * change made in applyList.
	 */
	private final ApplyViewHolder holder;
	private final boolean isReject;

	AcceptApplyCallback(FriendNewActivity activity, boolean isReject, int position, ApplyViewHolder holder) {
		this.activity = activity;
		this.isReject = isReject;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, String time) {
		activity.progDialog.dismiss();
		if (!isReject) {
			// An empty time is skipped, so the stored friend update value keeps whatever it held
			// before.
			if (!Utils.isEmpty(time)) {
				Utils.saveFriendUpdate(activity.context, time);
			}
			// position must still index the same applicant in applyList when this reply arrives;
			// if the list was reloaded in between, another entry is read.
			activity.selectedApply = new FriendBean();
			activity.selectedApply.setFriendId(activity.applyList.get(position).getId());
			activity.selectedApply.setImageUrl(activity.applyList.get(position).getImage_url());
			activity.selectedApply.setFriendName(activity.applyList.get(position).getFriend_name());
			activity.selectedApply.setGroupId(Utils.getMyFriendGroupId(activity.context));
			activity.selectedApply.setUid(DataBaseUtils.getUid(activity.context));
			activity.selectedApply.save();
			Utils.saveIsRefreshFriendList(activity.context, true);
			holder.stateView.setText("已添加");
			// State "1" is what ApplyListAdapter.getView draws as the added label with the agree
			// button hidden, so the row stays that way on later redraws.
			activity.applyList.get(position).setApply_state("1");
			activity.loadingMore = true;
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, msg);
	}
}
