/*
 * Handles the result of reloading the first page of published entries, replacing the current list.
 * It behaves like the refresh callback, with one difference on success: it calls only
 * notifyDidMore and not RefreshComplete. The error path still calls RefreshComplete and turns
 * paging off, and it clears the rows only for the empty-data message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.PublishListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class PublishListReloadCallback implements ResultCallback<List<PublishListBean>> {
    final PublishedNRActivity activity;

    PublishListReloadCallback(PublishedNRActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asyncTask) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable th, String str) {
        // A null message skips the clear. Only the empty-data text empties the list.
        if (str != null && str.equals("数据为空")) {
            this.activity.publishList.clear();
            this.activity.listAdapter.notifyDataSetChanged();
        }
        Utils.showToast(this.activity.context, str);
        this.activity.pullDownView.RefreshComplete();
        // Every error ends paging, so no footer stays visible after a failed reload.
        this.activity.pullDownView.enableAutoFetchMore(false, 1);
        this.activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asyncTask, List<PublishListBean> list) {
        this.activity.pullDownView.notifyDidMore();
        // An empty result leaves the existing rows as they were and only switches paging off.
        if (list.size() > 0) {
            // Clearing first means the reload shows exactly the returned page.
            this.activity.publishList.clear();
            this.activity.publishList.addAll(list);
            this.activity.listAdapter.notifyDataSetChanged();
            // A page at least pageSize long keeps fetch-more on. For example, with pageSize 10, 12
            // rows do, and 9 rows do not.
            if (list.size() >= this.activity.pageSize) {
                this.activity.pullDownView.enableAutoFetchMore(true, 1);
                this.activity.pullDownView.setShowFooter();
                return;
            }
            this.activity.pullDownView.enableAutoFetchMore(false, 1);
            this.activity.pullDownView.setHideFooter();
            return;
        }
        this.activity.pullDownView.enableAutoFetchMore(false, 1);
        this.activity.pullDownView.setHideFooter();
    }
}
