/*
 * Reports a single image upload: the shared sDialog shows while it runs, success passes the image
 * URL from the returned FileData to AddPhoto, and failure only toasts, so nothing is added.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.task.ResultCallback;

class PhotoUploadCallback implements ResultCallback<FileData> {

    final MyPhotoListActivity activity;

    PhotoUploadCallback(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
        activity.sDialog.dismiss();
        // getMimgUrl is read without a null check, so a success must carry a FileData.
        activity.AddPhoto(result.getMimgUrl());
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String errorMsg) {
        activity.sDialog.dismiss();
        Toast.makeText(activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
