/*
 * Fetches a scene detail and opens ResourceSceneDetailActivity for the tapped keyword result.
 * onStart shows the progress dialog. onSuccess closes it and passes the bean and the row's id
 * through the activity's intent. onError closes the dialog without a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceSceneDetailBean;
import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.task.ResultCallback;

class KeywordSceneDetailCallback implements ResultCallback<ResourceSceneDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in sceneList. Position 5 reads element 4.
	 */
	KeywordSceneDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Item clicks stay blocked while the request runs. In this class only onError turns
		 // them back on.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceSceneDetailBean scene) {
		 this.activity.progDialog.dismiss();

		// The shared activity intent is retargeted here, and its bean and id extras are
		// overwritten on each launch.
		this.activity.intent.setClass(this.activity.context,
				ResourceSceneDetailActivity.class);
		
		this.activity.intent.putExtra("bean", scene);
		
		this.activity.intent.putExtra("id", activity.sceneList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
	}
}
