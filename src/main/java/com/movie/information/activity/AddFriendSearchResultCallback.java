/*
 * Reports the result of an add-friend request from AddFriendSearchResultActivity as toasts. An
 * error shows the message it is given, success shows a fixed notice that the other side must
 * accept, and start does nothing.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 添加请求回调
 * 
 */
class AddFriendSearchResultCallback implements ResultCallback<Void> {

	/**
	 * Used only for its context, which every toast needs.
	 */
	final AddFriendSearchResultActivity activity;

	AddFriendSearchResultCallback(AddFriendSearchResultActivity activity) {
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
		Utils.showToast(activity.context, msg);
	}

	/**
	 * 请求成功
	 * 
	 */
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		Utils.showToast(activity.context, "添加成功，等待对方接受");
	}
}
