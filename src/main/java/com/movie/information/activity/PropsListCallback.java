/*
 * Loads props search results into KeywordSearchActivity using only fields on the activity. onStart
 * shows the loading layout. onSuccess hides it, replaces propsList with the returned page and sets
 * whether more pages may load. onError hides loading and toasts the message; for one fixed message
 * it also empties propsList and stops fetching.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourcePropsListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class PropsListCallback implements
		ResultCallback<List<ResourcePropsListBean>> {

	final KeywordSearchActivity activity;

	PropsListCallback(KeywordSearchActivity keywordsearchactivity) {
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

		// Only this exact message wipes the rows. Any other error leaves them on screen.
		if (s != null && s.equals("数据为空")) {
			this.activity.propsList.clear();
			this.activity.propsAdapter.notifyDataSetChanged();
			this.activity.pullDownView.enableAutoFetchMore(false, 1);
			this.activity.pullDownView.setHideFooter();
		}
		Utils.showToast(this.activity.context, s);
		this.activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			List<ResourcePropsListBean> results) {
		  this.activity.loadingLayout.setVisibility(View.GONE);

		  this.activity.pullDownView.notifyDidMore();

		if (results.size() > 0) {
			  // Clearing first replaces, not appends, so propsList ends up holding only this page.
			  this.activity.propsList.clear();
			  this.activity.propsList.addAll(results);
			  this.activity.propsAdapter.notifyDataSetChanged();

			// Only a full page leaves fetching on. With a page size of 15, 15 rows keep the footer
			// shown, while 9 rows hide it and disable auto fetch.
			if (results.size() >= this.activity.pageSize) {
				 this.activity.pullDownView.enableAutoFetchMore(true, 1);
				 this.activity.pullDownView.setShowFooter();
			} else {
				 this.activity.pullDownView.enableAutoFetchMore(false, 1);
				 this.activity.pullDownView.setHideFooter();
			}
		} else {
			 // An empty page keeps the existing rows and just stops fetching.
			 this.activity.pullDownView.enableAutoFetchMore(false, 1);
			 this.activity.pullDownView.setHideFooter();
		}

	}
}
