/*
 * Handles the result of a pull-to-refresh of system notifications. RefreshComplete runs first on
 * success, even for an empty result, so the header always stops refreshing. A non-empty result
 * then replaces the list contents and sets the footer. On error the message is toasted, the
 * refresh ends and the footer is hidden, and the old items stay.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.SystemNotifyListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class SystemNotifyPullRefreshCallback implements ResultCallback<List<SystemNotifyListBean>> {
    final SystemNotifyActivity activity;

    SystemNotifyPullRefreshCallback(SystemNotifyActivity systemNotifyActivity) {
        this.activity = systemNotifyActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<SystemNotifyListBean> result) {
        this.activity.pullDownView.RefreshComplete();
        if (result.size() > 0) {
            this.activity.pullDownView.notifyDidMore();
            this.activity.pullDownView.enableAutoFetchMore(true, 1);
            this.activity.pullDownView.setShowFooter();
            this.activity.pullDownView.setShowHeader();
            // Clearing before adding leaves only this batch; for example, 35 old items and 20 new
            // ones leave exactly 20.
            this.activity.notifications.clear();
            this.activity.notifications.addAll(result);
            this.activity.adapter.notifyDataSetChanged();
            this.activity.pullDownView.notifyDidMore();
            // Exactly 20 items keep the footer so more can be loaded; any smaller batch hides it
            // as the end of the list.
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
        this.activity.pullDownView.RefreshComplete();
        this.activity.pullDownView.setHideFooter();
    }
}
