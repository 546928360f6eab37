/*
 * Handles a load-more page for the studio list. Results are appended to resourceList, and the
 * pull-down view's auto-fetch and footer are switched on or off depending on whether the page was
 * full. On failure the page counter steps back, except when the error text is the empty-data
 * message, which ends paging.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceStudioListMoreCallback implements ResultCallback<List<ResourceStudioListBean>>
{
	final ResourceStudioListActivity activity;

	ResourceStudioListMoreCallback(ResourceStudioListActivity activity)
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
		// notifyDidMore runs first on every outcome, so the view leaves its loading state whatever
		// the result.
		activity.pullDownView.notifyDidMore();
        if(value.size() > 0)
        {
            activity.resourceList.addAll(value);
            activity.adapter.notifyDataSetChanged();
            // A full page suggests more may follow: with pageSize 10, a page of 10 keeps
            // auto-fetch on and a page of 6 turns it off.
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
        	activity.pullDownView.enableAutoFetchMore(false, 1);
        	activity.pullDownView.setHideFooter();
        }
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable tr, String value)
	{
		activity.pullDownView.notifyDidMore();
        // Only this exact literal message stops paging; a null or any other text takes the retry
        // branch below.
        if(value != null && value.equals("数据为空"))
        {
        	activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else
        {
        	// page is stepped back by one so the counter does not stay past a page that never
        	// loaded; auto-fetch stays on so the footer can ask again.
        	activity.page--;
        	activity.pullDownView.enableAutoFetchMore(true, 1);
        	activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, value);
	}
}
