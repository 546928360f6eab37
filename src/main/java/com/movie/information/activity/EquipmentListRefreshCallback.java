/*
 * Handles a full reload of the equipment results in KeywordHomeSearchActivity. A loading layout is
 * shown while the task runs. Success replaces the whole equipmentResults list and decides whether
 * the pull-down view may fetch further pages. Failure hides the loader and shows the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class EquipmentListRefreshCallback implements ResultCallback<List<ResourceEquipmentListBean>> {
    final KeywordHomeSearchActivity activity;

    EquipmentListRefreshCallback(KeywordHomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        activity.loadingLayout.setVisibility(View.GONE);
        // Only this exact message empties the list and stops paging; any other error leaves the
        // shown rows as they were.
        if (message != null && message.equals("数据为空")) {
            activity.equipmentResults.clear();
            activity.equipmentAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task,
            List<ResourceEquipmentListBean> result) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.pullDownView.notifyDidMore();
        // An empty successful reply keeps the old rows and only turns paging off. A null result
        // would throw here, so the task must deliver a list.
        if (result.size() > 0) {
            activity.equipmentResults.clear();
            activity.equipmentResults.addAll(result);
            activity.equipmentAdapter.notifyDataSetChanged();
            // A full page means more rows may exist. With pageSize 10, a reply of 10 rows keeps
            // auto-fetch and the footer on, while 7 rows switch both off.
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
}
