/*
 * Fetches a media detail and opens ResourceMediaDetailActivity for the tapped search row. onStart
 * shows the progress dialog. onSuccess closes it and passes the bean and the row's id through the
 * activity's intent. onError closes the dialog and reports nothing to the user.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceMediaDetailBean;
import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.task.ResultCallback;

class KeywordMediaDetailCallback implements ResultCallback<ResourceMediaDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in mediaList. Position 4 reads element 3.
	 */
	KeywordMediaDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Clicks stay off while loading. Only onError re-enables them.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceMediaDetailBean media) {
		 this.activity.progDialog.dismiss();

		// This is the activity's shared intent, so the class and the bean and id extras are
		// rewritten for each launch.
		this.activity.intent.setClass(this.activity.context,
				ResourceMediaDetailActivity.class);
		
		this.activity.intent.putExtra("bean", media);
		
		this.activity.intent.putExtra("id", activity.mediaList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
	}
}
