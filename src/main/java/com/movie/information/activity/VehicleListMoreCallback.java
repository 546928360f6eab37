/*
 * Appends the next page of vehicle results in KeywordHomeSearchActivity after a load-more request.
 * Nothing is done when it starts. Success adds rows below the current ones and decides whether
 * more pages may follow. Failure either ends paging or steps the vehicle page counter back.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceVehicleListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class VehicleListMoreCallback implements ResultCallback<List<ResourceVehicleListBean>> {
    final KeywordHomeSearchActivity activity;

    VehicleListMoreCallback(KeywordHomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        // Runs first on both paths, ending the load-more state whatever the outcome.
        activity.pullDownView.notifyDidMore();
        if (message != null && message.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            // Any other error lowers vehiclePage by one, e.g. 2 to 1, and keeps auto-fetch and the
            // footer on for another attempt.
            activity.vehiclePage--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceVehicleListBean> result) {
        activity.pullDownView.notifyDidMore();
        // Rows are appended, not replaced. With pageSize 10, a reply of 10 keeps paging on, while
        // 9 rows or an empty reply end it.
        if (result.size() > 0) {
            activity.vehicleResults.addAll(result);
            activity.vehicleAdapter.notifyDataSetChanged();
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
