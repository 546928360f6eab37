/*
 * Handles load-more on the training list. Rows are appended to resourceList, and notifyDidMore
 * runs on every outcome. Fetching more stays on only while full pages come back. It follows
 * TalentLoadMoreCallback but steps back page instead of pageIndex.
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
class TrainingLoadMoreCallback implements ResultCallback<List<ResourceTrainingListBean>>
{
    /** activity */
    private final ResourceTrainingListActivity activity;

    /**
     * 构造函数
     * @param activity activity
     */
    TrainingLoadMoreCallback(ResourceTrainingListActivity activity)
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
        activity.pullDownView.notifyDidMore();
        // A "数据为空" error ends paging. Any other error lowers page by one (4 becomes 3) and keeps
        // the footer and auto fetch on, so another load-more can run.
        if (null != message && message.equals("数据为空"))
        {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        else
        {
            activity.page--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceTrainingListBean> list)
    {
        activity.pullDownView.notifyDidMore();
        if (list.size() > 0)
        {
            // The new rows are appended after the existing ones, so earlier pages stay.
            activity.resourceList.addAll(list);
            activity.adapter.notifyDataSetChanged();

            // For example, with pageSize 10, 6 appended rows stop paging and hide the footer.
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
