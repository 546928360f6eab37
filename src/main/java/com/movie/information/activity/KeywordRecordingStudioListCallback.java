package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecordingStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * Appends one keyword-search page of recording studios and sets paging from that page's size.
 */
class KeywordRecordingStudioListCallback implements ResultCallback<List<ResourceRecordingStudioListBean>> {
    final KeywordSearchActivity activity;

    KeywordRecordingStudioListCallback(KeywordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceRecordingStudioListBean> result) {
        activity.pullDownView.notifyDidMore();
        // result must be non-null. An empty list keeps the current rows and stops auto-fetch.
        if (result.size() > 0) {
            // Each page is added below the rows already listed.
            activity.recordingStudioList.addAll(result);
            activity.recordingStudioAdapter.notifyDataSetChanged();
            // With pageSize 10, a page of 10 keeps auto-fetch and the footer on, while a page of 2
            // hides them.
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
        // message can be null, so it is checked first. This exact text means no further page;
        // the rows already listed stay.
        if (message != null && message.equals("数据为空")) {
            activity.pullDownView.notifyDidMore();
            activity.recordingStudioAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
        // Runs on every error, after the toast.
        activity.pullDownView.RefreshComplete();
    }
}
