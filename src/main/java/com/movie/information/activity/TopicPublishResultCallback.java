/*
 * Reports the outcome of publishing a topic to the publish screen, showing a loading dialog while
 * the task runs. Success shows a toast, returns result code 901 with an empty Intent to the caller
 * and closes the screen. An error closes the dialog and keeps the screen open.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 
 * 通过回调获取返回值
 *
 */
class TopicPublishResultCallback implements ResultCallback<Void>{
	final CommunityTopicPublishActivity activity;
	
	TopicPublishResultCallback(CommunityTopicPublishActivity activity){
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.showLoadingDlg();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			Void result) {
		activity.dismissLoadingDlg();
		Utils.toast(activity.context, "发布成功");
		Intent intent = new Intent();
		activity.setResult(901, intent);
		activity.finish();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
    	activity.dismissLoadingDlg();
		// A null or empty message skips the toast.
		if(msg != null && msg.length() > 0)
    	Utils.toast(activity.context, msg);
	}

}
