package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * First page of the recruit list: a non-empty page replaces the rows.
 */
class ResourceRecruitListCallback implements ResultCallback<List<ResourceRecruitListBean>> {
    final ResourceRecruitListActivity activity;

    ResourceRecruitListCallback(ResourceRecruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errorMessage) {
        // Only this exact message clears the rows on screen. Any other failure leaves them.
        if (errorMessage != null && errorMessage.equals("数据为空")) {
            activity.items.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, errorMessage);
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceRecruitListBean> result) {
        activity.pullDownView.notifyDidMore();
        // A page shorter than pageSize is the last one; an empty page leaves the rows as they are.
        if (result.size() > 0) {
            activity.items.clear();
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
