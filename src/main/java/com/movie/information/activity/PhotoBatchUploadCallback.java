/*
 * Tracks a batch of photo uploads that report to this callback, comparing the 1-based
 * activity.upload_count with upload_images.size() to spot the last response; only that response
 * closes the dialog, shows one summary toast, resets the batch state and reloads.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PhotoBatchUploadCallback implements ResultCallback<Void> {

    final MyPhotoListActivity activity;

    PhotoBatchUploadCallback(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        // Guarded so repeated starts within one batch don't re-show an already open dialog.
        if (!activity.sDialog.isShowing()) {
            activity.sDialog.show();
        }
    }

    // Each finished upload bumps the counter; the last one closes the dialog and reloads.
    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        if (activity.upload_count == activity.upload_images.size()) {
            activity.sDialog.dismiss();
            activity.upload_images.clear();
            // An earlier failure's message wins over the success text, e.g. with 3 images where
            // the second failed, the final toast shows that error.
            Utils.showToast(activity.mContext, activity.upload_error != null ? activity.upload_error : "添加成功");
            activity.upload_error = null;
            activity.upload_count = 1;
            activity.loadData();
        } else {
            activity.upload_count++;
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String errorMsg) {
        if (activity.upload_count == activity.upload_images.size()) {
            activity.sDialog.dismiss();
            int total = activity.upload_images.size();
            activity.upload_images.clear();
            // With 3 images and the last one failing, the count is 3 here, so the toast ends with
            // "(3/3)".
            Utils.showToast(activity.mContext, errorMsg + "(" + activity.upload_count + "/"
                    + total + ")");
            activity.upload_count = 1;
            activity.upload_error = null;
            activity.loadData();
        } else {
            activity.upload_error = errorMsg;
            activity.upload_count++;
        }
    }
}
