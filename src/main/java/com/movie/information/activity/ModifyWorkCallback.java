package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * Saves an edited work (type "4") and hands the new values back with result code 40001, as
 * AddWorkCallback does for a new one; "id" is the work's position in the caller's list.
 */
class ModifyWorkCallback implements ResultCallback<Void> {
    final AddWorkClickListener listener;

    ModifyWorkCallback(AddWorkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        listener.activity.submitDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String message) {
        Utils.showToast(listener.activity.context, message);
        listener.activity.submitDialog.dismiss();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        AddWorkActivity activity = listener.activity;
        activity.submitDialog.dismiss();
        Utils.showToast(activity.context, "修改成功");
        Intent intent = new Intent();
        intent.putExtra("id", activity.workId);
        intent.putExtra("atype", activity.type);
        intent.putExtra("w_name", activity.workName);
        intent.putExtra("w_time", activity.workTime);
        intent.putExtra("w_type", activity.typeId);
        activity.setResult(40001, intent);
        activity.finish();
    }
}
