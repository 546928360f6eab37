/*
 * Handles a page of scene search results for KeywordHomeSearchActivity. onSuccess appends a
 * non-empty page to sceneResults and keeps auto-fetch on only for a full page. onError never
 * changes a page counter, unlike the equipment and talent callbacks. It always shows the message
 * and then calls RefreshComplete on the pull-down view.
 */
package com.movie.information.activity;

import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.common.Utils;

import java.util.List;

class SceneListCallback implements com.movie.information.task.ResultCallback<List<ResourceSceneListBean>> {

	@Override
	public void onStart(final android.os.AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onError(final android.os.AsyncTask<?, ?, ?> task, final Throwable e, final String message) {
		// Any other error skips this block, so notifyDidMore is not called and the footer and
		// auto-fetch setting stay as they were.
		if (message != null && message.equals("数据为空")) {
			// The empty-data message means no further page; the results already shown stay.
			this.activity.pullDownView.notifyDidMore();
			this.activity.sceneAdapter.notifyDataSetChanged();
			this.activity.pullDownView.enableAutoFetchMore(false,
					1);
			this.activity.pullDownView.setHideFooter();

		}
		Utils.showToast(this.activity.context, message);
		// RefreshComplete runs after the toast on every error path.
		this.activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(final android.os.AsyncTask<?, ?, ?> task, List<ResourceSceneListBean> result) {

		this.activity.pullDownView.notifyDidMore();
		if (result.size() > 0) {
			// Each page is added below the results already shown. An empty result leaves the
			// list as it is.
			this.activity.sceneResults.addAll(result);
			this.activity.sceneAdapter.notifyDataSetChanged();

			// Example: with pageSize 20, a page of 20 rows keeps the footer; 19 rows is treated as
			// the last page.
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
			// An empty page also turns auto-fetch off and hides the footer.
			this.activity.pullDownView.enableAutoFetchMore(false,
					1);
			this.activity.pullDownView.setHideFooter();
		}
	}

	SceneListCallback(final KeywordHomeSearchActivity activity) {
		super();
		this.activity = activity;
	}

	final KeywordHomeSearchActivity activity;
}
