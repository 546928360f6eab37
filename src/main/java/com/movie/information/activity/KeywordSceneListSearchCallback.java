/*
 * Loads scene search results into KeywordSearchActivity through fields on the activity. onStart
 * shows the loading layout. onSuccess hides it, replaces sceneList with the returned page and
 * decides whether more pages may be fetched. onError hides loading and toasts the message; for one
 * fixed message it also empties sceneList and stops fetching.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class KeywordSceneListSearchCallback implements ResultCallback<List<ResourceSceneListBean>> {

	final KeywordSearchActivity activity;

	KeywordSceneListSearchCallback(KeywordSearchActivity keywordsearchactivity) {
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

		// Only this exact message empties the list. Other errors keep the current rows visible.
		if (s != null && s.equals("数据为空")) {
			this.activity.sceneList.clear();
			this.activity.sceneAdapter.notifyDataSetChanged();
			this.activity.pullDownView.enableAutoFetchMore(false, 1);
			this.activity.pullDownView.setHideFooter();
		}
		Utils.showToast(this.activity.context, s);
		this.activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			List<ResourceSceneListBean> results) {
		 this.activity.loadingLayout.setVisibility(View.GONE);

		this.activity.pullDownView.notifyDidMore();

		if (results.size() > 0) {
			 // Clear then addAll replaces earlier rows, so sceneList holds just the newest page.
			 this.activity.sceneList.clear();
			 this.activity.sceneList.addAll(results);
			 this.activity.sceneAdapter.notifyDataSetChanged();

			// A page at least pageSize long keeps fetching on. With pageSize 20, 20 rows show the
			// footer, while 12 rows hide it and stop auto fetch.
			if (results.size() >= this.activity.pageSize) {
				 this.activity.pullDownView.enableAutoFetchMore(true, 1);
				 this.activity.pullDownView.setShowFooter();
			} else {
				 this.activity.pullDownView.enableAutoFetchMore(false, 1);
				 this.activity.pullDownView.setHideFooter();
			}
		} else {
			 // Zero rows leaves sceneList as it was and only stops further fetching.
			 this.activity.pullDownView.enableAutoFetchMore(false, 1);
			 this.activity.pullDownView.setHideFooter();
		}
	}
}
