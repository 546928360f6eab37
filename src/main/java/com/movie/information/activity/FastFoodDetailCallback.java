/*
 * Opens the fast food detail screen for a row tapped in KeywordSearchActivity's results. onStart
 * shows the progress dialog. onSuccess closes it, puts the fetched bean and the row's id into the
 * activity's intent and starts ResourceFastFootDetailActivity. onError only closes the dialog and
 * shows no message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceFastFootDetailBean;
import com.movie.information.bean.ResourceFastFootListBean;
import com.movie.information.task.ResultCallback;

class FastFoodDetailCallback implements ResultCallback<ResourceFastFootDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in fastFootList, so position 1 reads element 0.
	 */
	FastFoodDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Blocks item clicks while loading. Only onError turns them back on.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceFastFootDetailBean fastfood) {
		this.activity.progDialog.dismiss();

		// The activity's single intent is reused, so each launch overwrites its target class and
		// the bean and id extras.
		this.activity.intent.setClass(this.activity.context,
				ResourceFastFootDetailActivity.class);
		
		this.activity.intent.putExtra("bean", fastfood);
		
		this.activity.intent.putExtra("id", activity.fastFootList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		this.activity.progDialog.dismiss();
		this.activity.itemClickEnabled = true;
     }
}
