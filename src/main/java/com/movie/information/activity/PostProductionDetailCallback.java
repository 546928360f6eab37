/*
 * Fetches a post-production detail and opens ResourcePostProductionDetailActivity for the tapped
 * search row. onStart shows the progress dialog. onSuccess closes it and passes the bean and the
 * row's id through the activity's intent. onError only closes the dialog.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourcePostProductionDetailBean;
import com.movie.information.bean.ResourcePostProductionListBean;
import com.movie.information.task.ResultCallback;

class PostProductionDetailCallback implements ResultCallback<ResourcePostProductionDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in postProductionList. Position 3 reads element 2.
	 */
	PostProductionDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // No click can start another request until onError re-enables clicks.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourcePostProductionDetailBean post) {
		 this.activity.progDialog.dismiss();

		// The activity keeps one intent for these launches, so the class and the bean and id
		// extras are set anew each time.
		this.activity.intent.setClass(this.activity.context,
				ResourcePostProductionDetailActivity.class);
		
		this.activity.intent.putExtra("bean", post);
		
		this.activity.intent.putExtra("id", activity.postProductionList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
	}
}
