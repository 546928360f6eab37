package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourcePropsListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * Appends one keyword-search page of props and sets paging from that page's size.
 */
class KeywordPropsListCallback implements ResultCallback<List<ResourcePropsListBean>> {
    final KeywordSearchActivity activity;

    KeywordPropsListCallback(KeywordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourcePropsListBean> result) {
        activity.pullDownView.notifyDidMore();
        // result must be non-null. An empty list keeps the current rows and ends auto-fetch.
        if (result.size() > 0) {
            // Each page is added below the rows already listed.
            activity.propsList.addAll(result);
            activity.propsAdapter.notifyDataSetChanged();
            // With pageSize 10, a page of 10 keeps auto-fetch and the footer on, while a page of 4
            // hides them.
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
            activity.propsAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
        // Runs on every error, after the toast.
        activity.pullDownView.RefreshComplete();
    }
}
