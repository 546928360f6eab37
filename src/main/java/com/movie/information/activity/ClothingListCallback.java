/*
 * Shows clothing search results in KeywordSearchActivity from an asynchronous request, working
 * only through fields on the activity. onStart shows the loading layout. onSuccess hides it,
 * replaces clothingList with the returned page and decides whether the pull-down view may load
 * more. onError hides loading and toasts the message; for one fixed message it also empties the
 * list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceClothingListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ClothingListCallback implements ResultCallback<List<ResourceClothingListBean>> {

	final KeywordSearchActivity activity;

	ClothingListCallback(KeywordSearchActivity keywordsearchactivity) {
		this.activity = keywordsearchactivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
	  this.activity.loadingLayout.setVisibility(View.VISIBLE);

	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		  this.activity.loadingLayout.setVisibility(View.GONE);

		// Only this exact message clears the rows and stops further loading. Any other error
		// leaves the rows already shown in place.
		if (s != null && s.equals("数据为空")) {
			this.activity.clothingList.clear();
			this.activity.clothingAdapter.notifyDataSetChanged();
			this.activity.pullDownView.enableAutoFetchMore(false, 1);
			this.activity.pullDownView.setHideFooter();
		}
		Utils.showToast(this.activity.context, s);
		this.activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			List<ResourceClothingListBean> results) {
		 this.activity.loadingLayout.setVisibility(View.GONE);

		this.activity.pullDownView.notifyDidMore();

		if (results.size() > 0) {
			 // Clearing before addAll means the list holds only this latest page instead of adding
			 // it to earlier rows.
			 this.activity.clothingList.clear();
			 this.activity.clothingList.addAll(results);
			 this.activity.clothingAdapter.notifyDataSetChanged();

			// Only a full page keeps auto fetch and the footer on. With a page size of 10, a
			// 10-row result enables them and a 7-row result disables them.
			if (results.size() >= this.activity.pageSize) {
				 this.activity.pullDownView.enableAutoFetchMore(true, 1);
				 this.activity.pullDownView.setShowFooter();
			} else {
				 this.activity.pullDownView.enableAutoFetchMore(false, 1);
				 this.activity.pullDownView.setHideFooter();
			}
		} else {
			 // An empty result keeps the current rows but stops further fetching.
			 this.activity.pullDownView.enableAutoFetchMore(false, 1);
			 this.activity.pullDownView.setHideFooter();
		}
	}
}
