/*
 * Applies a refreshed page to the investment list. A non-empty result replaces activity.items
 * entirely, and auto-fetch with its footer stays on only if the page holds at least pageSize
 * items. An empty result keeps the current items but stops paging.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceInvestmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceInvestmentRefreshCallback implements ResultCallback<List<ResourceInvestmentListBean>>
{
    final ResourceInvestmentListActivity activity;

    ResourceInvestmentRefreshCallback(final ResourceInvestmentListActivity activity)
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
        // Only the fixed message string empties the list. Every error then shows the message, ends
        // the refresh indicator, and turns auto-fetch off.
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
        if (result.size() > 0)
        {
            // Clearing before adding makes the result replace the old rows instead of extending
            // them.
            activity.items.clear();
            activity.items.addAll(result);
            activity.adapter.notifyDataSetChanged();
            // Example: pageSize 20 with 20 results keeps load-more on; 15 results mean there is no
            // further page.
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
