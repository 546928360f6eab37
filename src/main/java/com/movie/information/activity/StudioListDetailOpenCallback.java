/*
 * Opens the recording-studio detail screen once the detail request for one list item returns.
 * While loading, the progress dialog shows and clickable is false. On success, the detail bean,
 * the item id given to the constructor and the activity's typeId go as extras to the detail
 * activity.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecordingStudioDetailBean;
import com.movie.information.task.ResultCallback;

class StudioListDetailOpenCallback implements ResultCallback<ResourceRecordingStudioDetailBean> {
    final ResourceRecordingStudioListActivity activity;
    private final String id;

    StudioListDetailOpenCallback(ResourceRecordingStudioListActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.clickable = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceRecordingStudioDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceRecordingStudioDetailActivity.class);
        activity.intent.putExtra("bean", result);
        activity.intent.putExtra("id", id);
        activity.intent.putExtra("type_id", activity.typeId);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        // On failure only the dialog closes and clicks are re-enabled; no message is shown.
        activity.progDialog.dismiss();
        activity.clickable = true;
    }
}
