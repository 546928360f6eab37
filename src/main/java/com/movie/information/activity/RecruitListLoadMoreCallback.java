package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * Next page of the recruit list: rows are appended, never cleared here.
 */
class RecruitListLoadMoreCallback implements ResultCallback<List<ResourceRecruitListBean>> {
    final ResourceRecruitListActivity activity;

    RecruitListLoadMoreCallback(ResourceRecruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errorMessage) {
        activity.pullDownView.notifyDidMore();
        // Only this exact message ends paging. Other failures keep load-more on, so a later scroll
        // can retry.
        if (errorMessage != null && errorMessage.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            activity.page--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, errorMessage);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceRecruitListBean> result) {
        activity.pullDownView.notifyDidMore();
        // A page shorter than pageSize is the last one; an empty page leaves the rows as they are.
        if (result.size() > 0) {
            activity.items.addAll(result);
            activity.adapter.notifyDataSetChanged();
            if (result.size() >= activity.pageSize) {
                activity.pullDownView.enableAutoFetchMore(true, 1);
                activity.pullDownView.setShowFooter();
            } else {
                activity.pullDownView.enableAutoFetchMore(false, 1);
                activity.pullDownView.setHideFooter();
            }
        } else {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
    }
}
