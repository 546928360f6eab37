/*
 * Handles the result of the first page request for the business card list. On success with cards,
 * it replaces the activity's cards, refreshes the adapter and shows header and footer. It then
 * keeps the footer only for a full page. On error it shows the message as a toast and hides the
 * loading layout, header and footer.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.BusinessCardListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class BusinessCardListFirstLoadCallback implements
		ResultCallback<List<BusinessCardListBean>> {

	final MyBusinessCardListActivity activity;

	BusinessCardListFirstLoadCallback(
			MyBusinessCardListActivity myBusinessCardListActivity) {
		activity = myBusinessCardListActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String result) {
		Utils.showToast(activity.context, result);
		activity.loadingLayout.setVisibility(View.GONE);
		// The error path passes false here where the success path passes true, so the two outcomes
		// leave this setting opposite.
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
		activity.pullDownView.setHideHeader();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<BusinessCardListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore();
		// An empty result only hides the loading layout; the cards, header and footer are left as
		// they were.
		if (result.size() > 0) {
			activity.pullDownView.notifyDidMore();
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
			activity.pullDownView.setShowHeader();

			// Clearing before addAll makes the first page replace any cards already held instead
			// of adding to them.
			activity.cards.clear();
			activity.cards.addAll(result);
			activity.cardAdapter.notifyDataSetChanged();
			activity.pullDownView.notifyDidMore();
			// The footer stays when a full page of 20 cards arrives. Fewer hide it.
			if (result.size() >= 20) {
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.setHideFooter();
			}

		}// if end
	}

}
