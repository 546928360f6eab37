/*
 * Handles the result of saving changes to an already published entry. The progress dialog wraps
 * the task and errors show the task's message. Success shows a toast, goes to the published list
 * screen and finishes this activity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNREquipmentEditCallback implements ResultCallback<Void> {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentEditCallback(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void data) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "修改成功");
        Intent mintent = new Intent();
        // With SINGLE_TOP and CLEAR_TOP together, an existing PublishedNRActivity in the task is
        // brought forward and the screens above it are cleared, rather than a new copy being
        // stacked.
        mintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mintent.setClass(activity.mContext, PublishedNRActivity.class);
        activity.startActivity(mintent);
        activity.finish();
    }
}
