/*
 * Reloads the system notification list and resets the stored new-notification markers. A non-empty
 * result replaces the list, refreshes the adapter and sets the footer like the pull-to-refresh
 * callback, but RefreshComplete is never called here. On error the message is toasted, load-more
 * ends and the footer is hidden.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.SystemNotifyListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class SystemNotifyRefreshCallback implements ResultCallback<List<SystemNotifyListBean>> {
    final SystemNotifyActivity activity;

    SystemNotifyRefreshCallback(SystemNotifyActivity systemNotifyActivity) {
        this.activity = systemNotifyActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<SystemNotifyListBean> result) {
        if (result.size() > 0) {
            this.activity.pullDownView.notifyDidMore();
            this.activity.pullDownView.enableAutoFetchMore(true, 1);
            this.activity.pullDownView.setShowFooter();
            this.activity.pullDownView.setShowHeader();
            // The old items are cleared first, so after success the list holds only this batch.
            this.activity.notifications.clear();
            this.activity.notifications.addAll(result);
            this.activity.adapter.notifyDataSetChanged();
            this.activity.pullDownView.notifyDidMore();
            // A batch of exactly 20 keeps the footer for further loading; for example, 12 items
            // hide it.
            if (result.size() == 20) {
                this.activity.pullDownView.setShowFooter();
            } else {
                this.activity.pullDownView.setHideFooter();
            }
            // Both markers are reset only after a non-empty load, so an empty result leaves the
            // saved refresh flag and notify count as they were.
            Utils.saveIsRefreshNewFriend(this.activity.context, false);
            Utils.saveNewNotifyNum(this.activity.context, 0);
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
        Utils.showToast(this.activity.context, message);
        // On error the refresh flag is still cleared, but the saved new-notify count is kept.
        Utils.saveIsRefreshNewFriend(this.activity.context, false);
        this.activity.pullDownView.notifyDidMore();
        this.activity.pullDownView.setHideFooter();
    }
}
