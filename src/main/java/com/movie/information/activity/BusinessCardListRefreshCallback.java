/*
 * Handles a pull-down refresh of the business card list. The refresh is ended on every outcome,
 * and any returned cards replace the whole list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.BusinessCardListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class BusinessCardListRefreshCallback implements
		ResultCallback<List<BusinessCardListBean>> {

	final MyBusinessCardListActivity activity;

	BusinessCardListRefreshCallback(
			MyBusinessCardListActivity myBusinessCardListActivity) {
		activity = myBusinessCardListActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String result) {
		Utils.showToast(activity.context, result);
		// A failed refresh empties the list, unlike a failed next-page load. The adapter is told
		// so the old rows go away.
		activity.cards.clear();
		activity.cardAdapter.notifyDataSetChanged();
		activity.pullDownView.notifyDidMore();
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<BusinessCardListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		// RefreshComplete runs before the size check, so the refresh ends even when no cards are
		// returned.
		activity.pullDownView.RefreshComplete();
		if (result.size() > 0) {
			activity.pullDownView.notifyDidMore();
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
			activity.pullDownView.setShowHeader();

			// Replacing rather than appending makes a refresh start over with the returned page.
			activity.cards.clear();
			activity.cards.addAll(result);
			activity.cardAdapter.notifyDataSetChanged();
			activity.pullDownView.notifyDidMore();
			if (result.size() >= 20) {
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.setHideFooter();
			}
		}// if end
	}

}
