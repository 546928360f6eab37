/*
 * Handles a refresh of the studio list. A non-empty result replaces resourceList wholesale and
 * sets auto-fetch and footer by how full the page is. An empty result leaves the old items in
 * place and turns paging off. On error, the list is cleared only for the empty-data message; every
 * error shows its text, ends the pull refresh and disables further fetching.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceStudioListRefreshCallback implements ResultCallback<List<ResourceStudioListBean>>
{
	
	final ResourceStudioListActivity activity;

	ResourceStudioListRefreshCallback(ResourceStudioListActivity activity)
    {
        this.activity = activity;
    }
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> asyncTask)
	{
		
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asyncTask, List<ResourceStudioListBean> value)
	{
		activity.pullDownView.notifyDidMore();
        if(value.size() > 0)
        {
            // Clearing before addAll makes a refresh replace the list instead of appending to it,
            // unlike the load-more callback.
            activity.resourceList.clear();
            activity.resourceList.addAll(value);
            activity.adapter.notifyDataSetChanged();
            if(value.size() >= activity.pageSize)
            {
                activity.pullDownView.enableAutoFetchMore(true, 1);
                activity.pullDownView.setShowFooter();
            } else
            {
                activity.pullDownView.enableAutoFetchMore(false, 1);
                activity.pullDownView.setHideFooter();
            }
        } else
        {
            // An empty successful result keeps the existing items on screen; only paging is
            // stopped.
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable tr, String value)
	{
		if(value != null && value.equals("数据为空"))
        {
            activity.resourceList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, value);
        // RefreshComplete is called only on this error path; onSuccess calls notifyDidMore
        // instead.
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
	}
}
