/*
 * Applies a fetched page of actions to ActionListActivity's pull-down list: results replace the
 * list contents and decide whether auto-fetch-more and the footer stay on, while errors show a
 * toast and switch paging off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ActionListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ActionListCallback implements ResultCallback<List<ActionListBean>> {

    final ActionListActivity activity;

    ActionListCallback(ActionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ActionListBean> result) {
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            activity.actionList.clear();
            activity.actionList.addAll(result);
            activity.adapter.notifyDataSetChanged();
            // A full page means more may follow; e.g. with pageSize 10, 10 results keep auto-fetch
            // and the footer, 7 hide them.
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
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String errorMsg) {
        // This fixed message is treated as an empty result, so the list is cleared; every error
        // still toasts and ends the refresh.
        if (errorMsg != null && errorMsg.equals("数据为空")) {
            activity.actionList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, errorMsg);
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }
}
