/*
 * Applies the result of a studio list load to ResourceStudioListActivity, updating its list, its
 * adapter and its pull-down view. Both outcomes end the refresh, and only a full page leaves
 * automatic fetching of more rows enabled.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

// 工作室列表加载回调
class ResourceStudioListCallback implements ResultCallback<List<ResourceStudioListBean>> {
	final ResourceStudioListActivity activity;

	ResourceStudioListCallback( final ResourceStudioListActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onStart( final AsyncTask<?, ?, ?> task ) {}

	@Override
	public void onError( AsyncTask<?, ?, ?> task, Throwable ex, String message )
	{
		// Only this exact message clears the rows on screen; any other error keeps the current
		// list while still ending the refresh and turning auto-fetch off.
		if ( message != null && message.equals( "数据为空" ) )
		{
			activity.resourceList.clear();
			activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast( activity.context, message );
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore( false, 1 );
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess( AsyncTask<?, ?, ?> task, List<ResourceStudioListBean> result )
	{
		activity.pullDownView.notifyDidMore();
		activity.pullDownView.RefreshComplete();

		// A non-empty result replaces the whole list rather than appending to it; a result at
		// least pageSize long enables auto-fetch, so with pageSize 10 a result of 10 rows turns it
		// on and 7 rows turns it off. An empty result leaves the old rows in place.
		if ( result.size() > 0 )
		{
			activity.resourceList.clear();
			activity.resourceList.addAll( result );
			activity.adapter.notifyDataSetChanged();
			if ( result.size() >= activity.pageSize )
			{
				activity.pullDownView.enableAutoFetchMore( true, 1 );
				activity.pullDownView.setShowFooter();
			}
			else
			{
				activity.pullDownView.enableAutoFetchMore( false, 1 );
				activity.pullDownView.setHideFooter();
			}
		}
		else
		{
			activity.pullDownView.enableAutoFetchMore( false, 1 );
			activity.pullDownView.setHideFooter();
		}
	}

}
