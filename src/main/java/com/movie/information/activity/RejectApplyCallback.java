/*
 * Handles the reply to rejecting a friend application, with a progress dialog covering the
 * request. On success, the row's label is set to the rejected text and the applyList entry gets
 * state "3", which ApplyListAdapter draws as rejected, before the list redraws. On error the
 * dialog closes and the message is shown.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ApplyListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class RejectApplyCallback implements ResultCallback<Void> {

	final FriendNewActivity activity;
	private final int position;
	private final ApplyViewHolder holder;

	RejectApplyCallback(FriendNewActivity activity, ApplyViewHolder holder, int position) {
		this.activity = activity;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		holder.stateView.setText("已拒绝");
		activity.applyList.get(position).setApply_state("3");
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, msg);
	}
}
