/*
 * Handles the result of fetching the next page of published entries. Every outcome first ends the
 * pull-down view's load-more state. A success appends the rows and keeps auto fetch-more on only
 * when a full page arrived. An error either rolls back the activity's page counter and keeps
 * fetching on, or, for the empty-data message, switches fetching off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.PublishListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class PublishListLoadMoreCallback implements ResultCallback<List<PublishListBean>> {
    final PublishedNRActivity activity;

    PublishListLoadMoreCallback(PublishedNRActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asyncTask) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable th, String str) {
        this.activity.pullDownView.notifyDidMore();
        // A null message, or any message other than the empty-data text, counts as a failed fetch.
        // The page counter drops by one and fetching stays enabled with its footer shown.
        if (str == null || !str.equals("数据为空")) {
            this.activity.page--;
            this.activity.pullDownView.enableAutoFetchMore(true, 1);
            this.activity.pullDownView.setShowFooter();
        } else {
            // The empty-data text means no further pages exist, so auto fetch-more is turned off
            // and the footer hidden.
            this.activity.pullDownView.enableAutoFetchMore(false, 1);
            this.activity.pullDownView.setHideFooter();
        }
        Utils.showToast(this.activity.context, str);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asyncTask, List<PublishListBean> list) {
        this.activity.pullDownView.notifyDidMore();
        if (list.size() > 0) {
            // New rows are appended after the existing ones, never replacing them.
            this.activity.publishList.addAll(list);
            this.activity.listAdapter.notifyDataSetChanged();
            // A full page means more may follow. With pageSize 10, a page of 10 rows keeps
            // fetching on, while 7 rows turn it off.
            if (list.size() >= this.activity.pageSize) {
                this.activity.pullDownView.enableAutoFetchMore(true, 1);
                this.activity.pullDownView.setShowFooter();
                return;
            }
            this.activity.pullDownView.enableAutoFetchMore(false, 1);
            this.activity.pullDownView.setHideFooter();
            return;
        }
        // An empty page also ends paging, without touching the existing rows.
        this.activity.pullDownView.enableAutoFetchMore(false, 1);
        this.activity.pullDownView.setHideFooter();
    }
}
