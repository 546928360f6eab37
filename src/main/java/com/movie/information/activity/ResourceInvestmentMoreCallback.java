/*
 * Handles a load-more page for the investment list. A non-empty page is appended to activity.items
 * and the adapter is refreshed. Auto-fetch and the footer stay on only when the page is full,
 * meaning it holds at least pageSize items. onStart does nothing.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceInvestmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceInvestmentMoreCallback implements ResultCallback<List<ResourceInvestmentListBean>>
{
    final ResourceInvestmentListActivity activity;

    ResourceInvestmentMoreCallback(final ResourceInvestmentListActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public void onStart(AsyncTask<?, ?, ?> task)
    {

	}

    @Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg)
	{
		activity.pullDownView.notifyDidMore();
		// The fixed message string means no more data, so paging stops. Any other error rolls
		// pageIndex back by one and keeps auto-fetch on, so loading can be tried again.
		if (msg != null && msg.equals("\u6570\u636e\u4e3a\u7a7a"))
        {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
		}
        else
        {
            activity.pageIndex--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
		}
        Utils.showToast(activity.context, msg);
	}

    @Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
						  List<ResourceInvestmentListBean> result)
	{
		activity.pullDownView.notifyDidMore();
		if (result.size() > 0)
        {
			activity.items.addAll(result);
            activity.adapter.notifyDataSetChanged();
			// Example: with pageSize 10, a page of 10 keeps the footer, while a page of 7 is
			// treated as the last and hides it.
			if (result.size() >= activity.pageSize)
            {
                activity.pullDownView.enableAutoFetchMore(true, 1);
                activity.pullDownView.setShowFooter();
			}
            else
            {
                activity.pullDownView.enableAutoFetchMore(false, 1);
                activity.pullDownView.setHideFooter();
			}
		}
        else
        {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
		}
	}
}
