/*
 * Follows an upload task: the progress dialog shows while it runs and is dismissed on either
 * outcome. On success the returned getMimgUrl is sent to friendId as a type "3" message, which
 * ChatAdapter shows as an image. Errors show as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.task.ResultCallback;

class FileSendCallback implements ResultCallback<FileData> {
	final ChatActivity activity;

	FileSendCallback(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		this.activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData data) {
		this.activity.progDialog.dismiss();
		this.activity.sendMessage(this.activity.friendId, data.getMimgUrl(), "3", "");
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		this.activity.progDialog.dismiss();
		Toast.makeText(this.activity.context, message, Toast.LENGTH_SHORT).show();
	}
}
