/*
 * Appends the next page of hotel results in KeywordHomeSearchActivity after a load-more request.
 * Nothing is shown when it starts. Success adds rows below the current ones and decides whether
 * more pages may follow. Failure either ends paging or rolls the hotel page counter back.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceHotelListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class HotelListMoreCallback implements ResultCallback<List<ResourceHotelListBean>> {
    final KeywordHomeSearchActivity activity;

    HotelListMoreCallback(KeywordHomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        // notifyDidMore runs first on both paths, ending the load-more state whatever the outcome.
        activity.pullDownView.notifyDidMore();
        if (message != null && message.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            // Any other error lowers hotelPage by one, e.g. 3 to 2, and keeps auto-fetch and the
            // footer on for another attempt.
            activity.hotelPage--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceHotelListBean> result) {
        activity.pullDownView.notifyDidMore();
        // Rows are added, not replaced. With pageSize 10, a reply of 10 keeps paging on, while a
        // reply of 4 or an empty reply ends it.
        if (result.size() > 0) {
            activity.hotelResults.addAll(result);
            activity.hotelAdapter.notifyDataSetChanged();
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
