/*
 * Handles the first-page reload started by a pull-down or by returning from the publishing screen.
 * It works like LoadNoticesCallback but also ends the pull-down refresh indicator on success. A
 * non-empty result replaces notices; a full page keeps auto-fetch and the footer on, and a short
 * or empty page turns them off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.EmergencyNoticesBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ReloadNoticesCallback implements ResultCallback<List<EmergencyNoticesBean>> {
    final EmergencyNoticesFragment owner;

    ReloadNoticesCallback(EmergencyNoticesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<EmergencyNoticesBean> beans) {
        owner.pullDownView.notifyDidMore();
        // Called on success as well as on error, so the pull-down header stops spinning once the
        // reload finishes either way.
        owner.pullDownView.RefreshComplete();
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
        // Only this exact message empties the list; other errors keep the items already shown.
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
