/*
 * Appends a further batch of system notifications from a load-more task and updates the pull-down
 * view. An empty batch leaves the list and the view untouched. On error the message is toasted,
 * the load-more state ends and the footer is hidden.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.SystemNotifyListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class SystemNotifyLoadMoreCallback implements ResultCallback<List<SystemNotifyListBean>> {
    final SystemNotifyActivity activity;

    SystemNotifyLoadMoreCallback(SystemNotifyActivity systemNotifyActivity) {
        this.activity = systemNotifyActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<SystemNotifyListBean> result) {
        // Only a non-empty batch re-enables auto-fetch, shows the header and footer, and updates
        // the list.
        if (result.size() > 0) {
            this.activity.pullDownView.notifyDidMore();
            this.activity.pullDownView.enableAutoFetchMore(true, 1);
            this.activity.pullDownView.setShowFooter();
            this.activity.pullDownView.setShowHeader();
            // New items are appended to the existing ones, never replacing them, so the list keeps
            // growing over successive loads.
            this.activity.notifications.addAll(result);
            this.activity.adapter.notifyDataSetChanged();
            this.activity.pullDownView.notifyDidMore();
            // A batch of exactly 20 keeps the footer so another fetch can follow; for example, 20
            // items keep it and 7 hide it, marking the end of the list.
            if (result.size() == 20) {
                this.activity.pullDownView.setShowFooter();
            } else {
                this.activity.pullDownView.setHideFooter();
            }
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
        Utils.showToast(this.activity.context, message);
        this.activity.pullDownView.notifyDidMore();
        this.activity.pullDownView.setHideFooter();
    }
}
