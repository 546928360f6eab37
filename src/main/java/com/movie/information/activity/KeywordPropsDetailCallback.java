/*
 * Fetches a props detail and opens ResourcePropsDetailActivity for the tapped search row. onStart
 * shows the progress dialog. onSuccess closes it and carries the bean and the row's id in the
 * activity's intent. onError only closes the dialog.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourcePropsDetailBean;
import com.movie.information.bean.ResourcePropsListBean;
import com.movie.information.task.ResultCallback;

class KeywordPropsDetailCallback implements ResultCallback<ResourcePropsDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in propsList, so position 1 reads element 0.
	 */
	KeywordPropsDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Clicks stay off during the request. Only onError below restores them.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourcePropsDetailBean props) {
		 this.activity.progDialog.dismiss();

		// The activity keeps one intent for all detail launches. Its class and the bean and id
		// extras are replaced here each time.
		this.activity.intent.setClass(this.activity.context,
				ResourcePropsDetailActivity.class);
		
		this.activity.intent.putExtra("bean", props);
		
		this.activity.intent.putExtra("id", activity.propsList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
	}
}
