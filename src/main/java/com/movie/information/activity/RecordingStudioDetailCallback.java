/*
 * Fetches a recording studio detail and opens ResourceRecordingStudioDetailActivity for the tapped
 * search row. onStart shows the progress dialog. onSuccess closes it and puts the bean and the
 * row's id into the activity's intent. onError closes the dialog without a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecordingStudioDetailBean;
import com.movie.information.bean.ResourceRecordingStudioListBean;
import com.movie.information.task.ResultCallback;

class RecordingStudioDetailCallback implements ResultCallback<ResourceRecordingStudioDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in recordingStudioList, so position 1 reads element 0.
	 */
	RecordingStudioDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Disables item clicks for the request's duration. Only onError restores them here.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceRecordingStudioDetailBean recordingstudio) {
		 this.activity.progDialog.dismiss();

		// The activity's single intent is reused, and its class and bean and id extras are
		// overwritten for each launch.
		this.activity.intent.setClass(this.activity.context,
				ResourceRecordingStudioDetailActivity.class);
		
		this.activity.intent.putExtra("bean", recordingstudio);
		
		this.activity.intent.putExtra("id", activity.recordingStudioList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
	}
}
