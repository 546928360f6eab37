/*
 * Handles a history load for the pull-down list: both outcomes end the refresh indicator, and
 * loaded messages go before the ones already shown.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.chat.ChatMessage;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ChatHistoryCallback implements ResultCallback<List<ChatMessage>> {
	final ChatActivity activity;

	ChatHistoryCallback(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		this.activity.pullDownView.RefreshComplete();
		// The task's empty-data message is replaced with this class's own toast text; any other
		// message is shown as given.
		if(!Utils.isEmpty(message) && message.equals("数据为空")) {
			Utils.showToast(this.activity.context, "没有聊天记录啦");
		} else {
			Utils.showToast(this.activity.context, message);
		}
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ChatMessage> list) {
		this.activity.pullDownView.RefreshComplete();
		if(list != null && list.size() > 0) {
			this.activity.messages.addAll(0, list);
			this.activity.chatAdapter.notifyDataSetInvalidated();
			// Older messages go in at index 0, so selecting list.size() - 1 lands on the last one
			// added. For example, 20 loaded rows select row 19, just above the rows shown before.
			this.activity.listView.setSelection(list.size() - 1);
		}
	}
}
