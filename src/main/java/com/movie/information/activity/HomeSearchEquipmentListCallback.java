/*
 * Receives one page of equipment search results for KeywordHomeSearchActivity and updates both its
 * list and the pull-down view's load-more footer. onSuccess appends a non-empty page to
 * equipmentResults and keeps auto-fetch on only when the page is full. onError stops paging on the
 * empty-data message. Any other error steps equipmentPage back by one and keeps fetching enabled.
 */
package com.movie.information.activity;

import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.common.Utils;

import java.util.List;

class HomeSearchEquipmentListCallback implements com.movie.information.task.ResultCallback<List<ResourceEquipmentListBean>> {

	@Override
	public void onStart(final android.os.AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onError(final android.os.AsyncTask<?, ?, ?> task, final Throwable e, final String message) {
		this.activity.pullDownView.notifyDidMore();
		if (message != null && message.equals("数据为空")) {
			this.activity.pullDownView
					.enableAutoFetchMore(false, 1);
			this.activity.pullDownView.setHideFooter();
		} else {
			// Only non-empty-data errors decrement the page counter; on this path auto-fetch and
			// the footer stay on, unlike in the empty-data case.
			this.activity.equipmentPage--;
			this.activity.pullDownView.enableAutoFetchMore(true, 1);
			this.activity.pullDownView.setShowFooter();
		}

		// The toast runs on both error paths, so the empty-data message is shown as well.
		Utils.showToast(this.activity.context, message);
	}

	@Override
	public void onSuccess(final android.os.AsyncTask<?, ?, ?> task, List<ResourceEquipmentListBean> result) {

		this.activity.pullDownView.notifyDidMore();
		if (result.size() > 0) {
			this.activity.equipmentResults.addAll(result);
			this.activity.equipmentAdapter.notifyDataSetChanged();

			// Example: with pageSize 10, a page of 10 keeps auto-fetch and the footer; a page of 7
			// is taken as the last one and hides the footer.
			if (result.size() >= this.activity.pageSize) {
				this.activity.pullDownView.enableAutoFetchMore(true,
						1);
				this.activity.pullDownView.setShowFooter();
			} else {
				this.activity.pullDownView.enableAutoFetchMore(false,
						1);
				this.activity.pullDownView.setHideFooter();
			}

		} else {
			// An empty page adds nothing, turns auto-fetch off and hides the footer.
			this.activity.pullDownView.enableAutoFetchMore(false,
					1);
			this.activity.pullDownView.setHideFooter();
		}
	}

	HomeSearchEquipmentListCallback(final KeywordHomeSearchActivity activity) {
		super();
		this.activity = activity;
	}

	final KeywordHomeSearchActivity activity;
}
