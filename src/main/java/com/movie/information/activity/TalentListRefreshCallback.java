/*
 * Handles a pull-to-refresh of the talent list. Unlike TalentListCallback, it also calls
 * RefreshComplete on success, so the pull header closes on every outcome. A non-empty result
 * replaces talents and refreshes the adapter, while an empty one leaves the rows as they were.
 * Auto fetch and the footer are on only when a full page of at least pageSize rows came back.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTalentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 回调
 */
class TalentListRefreshCallback implements ResultCallback<List<ResourceTalentListBean>>
{
    /** activity */
    private final ResourceTalentListActivity activity;

    /**
     * 构造函数
     * @param activity activity
     */
    TalentListRefreshCallback(ResourceTalentListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task)
    {

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message)
    {
        // Only the "数据为空" message clears the rows. Any other error keeps them, but still closes
        // the refresh and stops fetching more.
        if (null != message && message.equals("数据为空"))
        {
            activity.talents.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, message);
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceTalentListBean> list)
    {
        activity.pullDownView.notifyDidMore();
        activity.pullDownView.RefreshComplete();
        if (list.size() > 0)
        {
            activity.talents.clear();
            activity.talents.addAll(list);
            activity.adapter.notifyDataSetChanged();

            // With pageSize 20, a page of 20 leaves fetching on, while 19 rows hide the footer.
            if (list.size() >= activity.pageSize)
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
