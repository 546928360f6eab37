/*
 * Fetches a training detail and opens ResourceTrainingDetailActivity for the tapped search row.
 * onStart shows the progress dialog. onSuccess closes it and hands over the bean and the row's id
 * through the activity's intent. onError closes the dialog and shows nothing.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTrainingDetailBean;
import com.movie.information.bean.ResourceTrainingListBean;
import com.movie.information.task.ResultCallback;

class KeywordTrainingDetailCallback implements ResultCallback<ResourceTrainingDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in trainingList. Position 2 reads element 1.
	 */
	KeywordTrainingDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Item clicks stay disabled until onError, the only place here that re-enables them.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceTrainingDetailBean training) {
		 this.activity.progDialog.dismiss();

		// This reuses the activity's one intent, so the class and both extras are replaced for
		// every launch.
		this.activity.intent.setClass(this.activity.context,
				ResourceTrainingDetailActivity.class);
		
		this.activity.intent.putExtra("bean", training);
		
		this.activity.intent.putExtra("id", activity.trainingList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
	}
}
