/*
 * Reloads the investment list. On success it ends both the load-more and the refresh indicators,
 * then replaces activity.items with any non-empty result. Load-more stays on only when the result
 * fills a page of at least pageSize items. An empty result keeps the old rows and turns paging
 * off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceInvestmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceInvestmentReloadCallback implements ResultCallback<List<ResourceInvestmentListBean>>   //刷新投资
{
    final ResourceInvestmentListActivity activity;

    ResourceInvestmentReloadCallback(final ResourceInvestmentListActivity activity)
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
		// Only the fixed message string clears the list; other errors keep the rows on screen. In
		// every case refreshing ends and paging stops.
		if (msg != null && msg.equals("\u6570\u636e\u4e3a\u7a7a"))
        {
			activity.items.clear();
			activity.adapter.notifyDataSetChanged();
		}
        Utils.showToast(activity.context, msg);
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
	}

    @Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
						  List<ResourceInvestmentListBean> result)
	{
		activity.pullDownView.notifyDidMore();
        activity.pullDownView.RefreshComplete();
		if (result.size() > 0)
        {
			// Clearing first makes the result replace the rows rather than extend them.
			activity.items.clear();
			activity.items.addAll(result);
            activity.adapter.notifyDataSetChanged();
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
