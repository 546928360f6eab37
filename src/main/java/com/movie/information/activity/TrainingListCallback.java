/*
 * Applies the first page of a training list load to ResourceTrainingListActivity. A non-empty
 * result replaces resourceList and refreshes the adapter. Auto fetch and its footer are on only
 * when the page is full, meaning at least pageSize rows. onStart does nothing.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTrainingListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 回调
 */
class TrainingListCallback implements ResultCallback<List<ResourceTrainingListBean>>
{
    /** activity */
    private final ResourceTrainingListActivity activity;

    /**
     * 构造函数
     * @param activity activity
     */
    TrainingListCallback(ResourceTrainingListActivity activity)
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
        // Here the toast comes before the "数据为空" check. That message clears the rows and other
        // errors keep them. Every error ends the pull refresh and stops fetching more.
        Utils.showToast(activity.context, message);
        if (null != message && message.equals("数据为空"))
        {
            activity.resourceList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceTrainingListBean> list)
    {
        activity.pullDownView.notifyDidMore();
        if (list.size() > 0)
        {
            activity.resourceList.clear();
            activity.resourceList.addAll(list);
            activity.adapter.notifyDataSetChanged();

            // For example, with pageSize 15, 15 rows keep load-more on, while 8 rows hide the
            // footer.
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
            // An empty success list leaves the old rows in place and only stops paging.
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
    }

}
