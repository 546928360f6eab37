/*
 * Handles a request for the next page of business cards. It appends each returned page to the
 * activity's list and decides from the page size whether the footer stays.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.BusinessCardListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class BusinessCardListLoadMoreCallback implements
		ResultCallback<List<BusinessCardListBean>> {

	final MyBusinessCardListActivity activity;

	BusinessCardListLoadMoreCallback(
			MyBusinessCardListActivity myBusinessCardListActivity) {
		activity = myBusinessCardListActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	/**
	 * On failure the cards already shown are kept, and the footer is
	 * hidden.
	 */
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String result) {
		Utils.showToast(activity.context, result);
		activity.cardAdapter.notifyDataSetChanged();
		activity.pullDownView.notifyDidMore();
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<BusinessCardListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		// An empty page hides the loading layout and nothing else, so the footer keeps its earlier
		// state.
		if (result.size() > 0) {
			activity.pullDownView.notifyDidMore();
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
			activity.pullDownView.setShowHeader();

			// addAll appends, so cards from earlier pages stay ahead of the new ones.
			activity.cards.addAll(result);
			activity.cardAdapter.notifyDataSetChanged();
			activity.pullDownView.notifyDidMore();
			// Only a page of exactly 20 keeps the footer; a page of 19 hides it.
			if (result.size() == 20) {
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.setHideFooter();
			}
		}// if end
	}

}
