/*
 * Fetches a clothing detail and opens ResourceClothingDetailActivity for the tapped search row.
 * onStart shows the progress dialog. onSuccess closes it and forwards the bean and the row's id
 * through the activity's intent. onError closes the dialog without showing the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceClothingDetailBean;
import com.movie.information.bean.ResourceClothingListBean;
import com.movie.information.task.ResultCallback;

class KeywordClothingDetailCallback implements ResultCallback<ResourceClothingDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in clothingList. Position 2 reads element 1.
	 */
	KeywordClothingDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // No second request can start from a click until onError re-enables clicks.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceClothingDetailBean clothing) {
		 this.activity.progDialog.dismiss();

		// The intent is the activity's shared one, so its target and the bean and id extras are
		// set again for each launch.
		this.activity.intent.setClass(this.activity.context,
				ResourceClothingDetailActivity.class);
		
		this.activity.intent.putExtra("bean", clothing);
		
		this.activity.intent.putExtra("id", activity.clothingList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
	}
}
