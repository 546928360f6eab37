/*
 * Handles the result of loading the next page of the community list. New items are appended to the
 * shared static list in TabHost2Activity, and the pull-down view's auto fetch and footer are
 * turned on or off depending on whether a full page arrived.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CommunityListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 加载更多社区列表的回调函数
 * 
 * 
 */
class TabHost2MoreListCallback implements ResultCallback<List<CommunityListBean>>
{
    final TabHost2Activity activity;

    TabHost2MoreListCallback(TabHost2Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task){
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){

        // The empty-data message means no further page; the list already shown stays.
        if (msg != null && msg.equals("数据为空")) {
            activity.pullDownView.notifyDidMore();
            activity.listAdapter.notifyDataSetChanged();
        }

        // Any error, the empty one included, ends the refresh and stops further auto fetching.
        Utils.showToast(activity.context, msg);
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CommunityListBean> result){
        // Ends the loading-more state before the page-size check.
        activity.pullDownView.notifyDidMore();

        if (result.size() > 0) {
            TabHost2Activity.communityList.addAll(result);
            activity.listAdapter.notifyDataSetChanged();

            // A full page suggests more data: with pageSize 10, 10 items keep auto fetch on, while
            // 7 items turn it off.
            if (result.size() >= activity.pageSize) {
                activity.pullDownView.enableAutoFetchMore(true, 1);
                activity.pullDownView.setShowFooter();
            }
            else {
                activity.pullDownView.enableAutoFetchMore(false, 1);
                activity.pullDownView.setHideFooter();
            }
        }
        else {
            // An empty page ends paging without changing the list.
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
    }
}
