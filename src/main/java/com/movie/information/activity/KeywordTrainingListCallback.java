package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTrainingListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * Appends one keyword-search page of training and sets paging from that page's size.
 */
class KeywordTrainingListCallback implements ResultCallback<List<ResourceTrainingListBean>> {
    final KeywordSearchActivity activity;

    KeywordTrainingListCallback(KeywordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceTrainingListBean> result) {
        activity.pullDownView.notifyDidMore();
        // result must be non-null. An empty list keeps the current rows and stops auto-fetch.
        if (result.size() > 0) {
            // Each page is added below the rows already listed.
            activity.trainingList.addAll(result);
            activity.trainingAdapter.notifyDataSetChanged();
            // A full page, such as 10 of pageSize 10, keeps auto-fetch and the footer on. A
            // shorter page hides them.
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

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        // message can be null, so it is checked first. This exact text means no further page;
        // the rows already listed stay.
        if (message != null && message.equals("数据为空")) {
            activity.pullDownView.notifyDidMore();
            activity.trainingAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
        // Runs on every error, after the toast.
        activity.pullDownView.RefreshComplete();
    }
}
