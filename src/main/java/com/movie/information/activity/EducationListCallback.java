/*
 * Result callback for loading the education list. Success replaces the activity's educationList
 * contents and refreshes the adapter; an error shows its message and may clear the list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.EducationBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 教育经历回调器
 */
class EducationListCallback implements
        ResultCallback<List<EducationBean>> {

    final EducationgActivity activity;

    EducationListCallback(EducationgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable exception,
            String errMsg) {
        Utils.showToast(activity.context, errMsg);
        // Only the 数据为空 (data empty) message clears the rows and refreshes the adapter; any other
        // error keeps the rows already shown. The null check keeps a missing message from
        // throwing.
        if (errMsg != null && errMsg.equals("数据为空")) {
            this.activity.educationList.clear();
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task,
            List<EducationBean> result) {
        // A null result leaves the old rows in place, but notifyDataSetChanged still runs below.
        if (result != null) {
            // Contents are replaced in place with clear and addAll rather than assigning a new
            // list object.
            this.activity.educationList.clear();
            this.activity.educationList.addAll(result);
        }

        this.activity.adapter.notifyDataSetChanged();
    }
}
