/*
 * Shows TabHost5Activity's progress dialog while a new avatar image uploads. On error the dialog
 * is dismissed and the message is shown as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ImageUploadCallback implements ResultCallback<FileData> {
    final TabHost5Activity activity;

    ImageUploadCallback(TabHost5Activity tabhost5activity) {
        activity = tabhost5activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
            String s) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, s);
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asynctask, FileData filedata) {
        activity.progDialog.dismiss();
        // Only the URL of the stored file is passed on to the activity's submit step; the rest of
        // the result is dropped.
        activity.submitImage(filedata.getMimgUrl());
    }
}
