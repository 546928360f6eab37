/*
 * Applies the first page of a talent list load to ResourceTalentListActivity. A non-empty result
 * replaces talents and refreshes the adapter. The pull-down view's auto fetch and footer are
 * turned on only when the page came back full, meaning at least pageSize rows. onStart does
 * nothing, so no dialog is shown.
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
class TalentListCallback implements ResultCallback<List<ResourceTalentListBean>>
{
    /** activity */
    private final ResourceTalentListActivity activity;

    /**
     * 构造函数
     * @param activity activity
     */
    TalentListCallback(ResourceTalentListActivity activity)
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
        // Only the "数据为空" message empties the rows on screen, and other errors keep the rows
        // already shown. Every error toasts its message, ends the pull refresh and turns off
        // fetching more.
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
        if (list.size() > 0)
        {
            activity.talents.clear();
            activity.talents.addAll(list);
            activity.adapter.notifyDataSetChanged();

            // With pageSize 10, a page of 10 rows turns on fetching more, while 7 rows mean the
            // footer is hidden and fetching stops.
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
