/*
 * Appends each keyword-search page of vehicles to vehicleList and updates the pull-down list's
 * fetch-more state. A page with at least pageSize rows keeps auto-fetch-more and the footer on; a
 * shorter or empty one turns both off. On error notifyDidMore runs first; the text 数据为空 stops
 * paging, and any other message, null included, decrements page9 and leaves fetch-more and the
 * footer on.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceVehicleListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class KeywordVehicleListCallback implements ResultCallback<List<ResourceVehicleListBean>> {
    final KeywordSearchActivity activity;

    KeywordVehicleListCallback(KeywordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceVehicleListBean> result) {
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            // New rows go below the ones already in vehicleList.
            activity.vehicleList.addAll(result);
            activity.vehicleAdapter.notifyDataSetChanged();
            // With pageSize 10, 10 rows keep paging on; 9 rows end it.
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
        activity.pullDownView.notifyDidMore();
        if (message != null && message.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            // page9 goes down by one, e.g. 5 becomes 4, before fetch-more is enabled again.
            activity.page9--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, message);
    }
}
