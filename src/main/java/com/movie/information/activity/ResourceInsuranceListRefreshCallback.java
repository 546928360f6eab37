/*
 * Handles pull-to-refresh on the insurance list. On success it ends the refresh and more-loading
 * states, replaces listData with the returned rows and sets auto fetch-more from the result size.
 * On failure it toasts the message and turns fetch-more off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceInsuranceListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceInsuranceListRefreshCallback implements ResultCallback<List<ResourceInsuranceListBean>>{

	
	final ResourceInsuranceListActivity activity;

	ResourceInsuranceListRefreshCallback(ResourceInsuranceListActivity activity)
    {
        this.activity = activity;
    }
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> asyncTask)
	{
		
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asyncTask, List<ResourceInsuranceListBean> value)
	{
		activity.pullDownView.notifyDidMore();
        activity.pullDownView.RefreshComplete();
        // An empty success keeps the old rows and only hides the footer.
        if(value.size() > 0)
        {
            activity.listData.clear();
            activity.listData.addAll(value);
            activity.adapter.notifyDataSetChanged();
            // Example: with pageSize 10, 10 rows keep auto fetch on, while 9 rows turn it off and
            // hide the footer.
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
		// Only the 数据为空 message clears the rows shown, and any other error leaves them in place.
		if(value != null && value.equals("数据为空"))
        {
            activity.listData.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, value);
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
	}
}
