/*
 * Handles each page fetched for the media list. A non-empty page is appended to
 * activity.resourceList and the adapter is notified, with load-more left on only when the page
 * holds at least pageSize items. An empty page turns load-more off and hides the footer. onStart
 * does nothing.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceMediaListCallback implements ResultCallback<List<ResourceMediaListBean>>
{
    final ResourceMediaListActivity activity;

    ResourceMediaListCallback(ResourceMediaListActivity resourcemedialistactivity)
    {
        activity = resourcemedialistactivity;
    }

    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg)
    {
        activity.pullDownView.notifyDidMore();
        // The fixed message string marks the end of the data and stops paging. Any other error
        // steps pageIndex back by one and keeps auto-fetch on, so loading can be retried.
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

    public void onStart(AsyncTask<?, ?, ?> task)
    {
    }

    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceMediaListBean> result)
    {
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0)
        {
            activity.resourceList.addAll(result);
            activity.adapter.notifyDataSetChanged();
            // Example: pageSize 10 and a page of 4 items make it the last page, so the footer
            // hides.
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
