/*
 * Handles the first-page load started by EmergencyNoticesFragment.loadNotices. A non-empty result
 * replaces the fragment's notices and refreshes the adapter. A full page (pageSize or more items)
 * keeps auto-fetch and the footer on, while a short or empty page turns them off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.EmergencyNoticesBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class LoadNoticesCallback implements ResultCallback<List<EmergencyNoticesBean>> {
    final EmergencyNoticesFragment owner;

    LoadNoticesCallback(EmergencyNoticesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<EmergencyNoticesBean> beans) {
        owner.pullDownView.notifyDidMore();
        // An empty success leaves the old list in place; only the error path below clears it.
        if (beans.size() > 0) {
            owner.notices.clear();
            owner.notices.addAll(beans);
            owner.adapter.notifyDataSetChanged();
            if (beans.size() >= owner.pageSize) {
                owner.pullDownView.enableAutoFetchMore(true, 1);
                owner.pullDownView.setShowFooter();
            } else {
                owner.pullDownView.enableAutoFetchMore(false, 1);
                owner.pullDownView.setHideFooter();
            }
        } else {
            owner.pullDownView.enableAutoFetchMore(false, 1);
            owner.pullDownView.setHideFooter();
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        // Only this exact message clears the shown list; any other error keeps the old items on
        // screen.
        if (msg != null && msg.equals("数据为空")) {
            owner.notices.clear();
            owner.adapter.notifyDataSetChanged();
        }
        Utils.showToast(owner.context, msg);
        owner.pullDownView.RefreshComplete();
        owner.pullDownView.enableAutoFetchMore(false, 1);
        owner.pullDownView.setHideFooter();
    }

}
