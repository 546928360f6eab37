/*
 * Appends the next page of studio results in KeywordHomeSearchActivity after a load-more request.
 * Nothing happens when it starts. Success adds rows below the current ones and decides whether
 * more pages may follow. Failure either ends paging or steps the studio page counter back.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class StudioListMoreCallback implements ResultCallback<List<ResourceStudioListBean>> {
    final KeywordHomeSearchActivity activity;

    StudioListMoreCallback(KeywordHomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        // Called first on both paths, so the load-more state ends whatever the outcome.
        activity.pullDownView.notifyDidMore();
        if (message != null && message.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            // Any other error lowers studioPage by one, e.g. 4 to 3, and keeps auto-fetch and the
            // footer on for another attempt.
            activity.studioPage--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceStudioListBean> result) {
        activity.pullDownView.notifyDidMore();
        // Rows are added to the existing ones. With pageSize 10, 10 rows keep paging on, while 2
        // rows or an empty reply end it.
        if (result.size() > 0) {
            activity.studioResults.addAll(result);
            activity.studioAdapter.notifyDataSetChanged();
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
