/*
 * Handles a full reload of the vehicle results in KeywordHomeSearchActivity. A loading layout is
 * shown while the task runs. Success replaces vehicleResults and sets whether the pull-down view
 * may fetch more pages. Failure hides the loader, may empty the list, shows the message and ends
 * the refresh state.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceVehicleListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class HomeSearchVehicleListRefreshCallback implements ResultCallback<List<ResourceVehicleListBean>> {
    final KeywordHomeSearchActivity activity;

    HomeSearchVehicleListRefreshCallback(KeywordHomeSearchActivity activity) {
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
        // Only this exact message clears the rows and disables paging; any other error keeps the
        // current rows.
        if (message != null && message.equals("数据为空")) {
            activity.vehicleResults.clear();
            activity.vehicleAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
        // Runs after every error, ending the pull-down refresh state whether or not rows were
        // cleared.
        activity.pullDownView.RefreshComplete();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task,
            List<ResourceVehicleListBean> result) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.pullDownView.notifyDidMore();
        // A successful empty reply keeps the old rows and only switches paging off.
        if (result.size() > 0) {
            activity.vehicleResults.clear();
            activity.vehicleResults.addAll(result);
            activity.vehicleAdapter.notifyDataSetChanged();
            // With pageSize 10, a reply of 10 keeps auto-fetch and the footer on; a reply of 8
            // turns both off.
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
