/*
 * Reports the outcome of a delete-collection task with a toast and, on success, removes the
 * deleted entry from the activity's collected list and refreshes its adapter.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 删除收藏的结果回调
 */
class DeleteCollectionCallback implements ResultCallback<Void> {
    private final int position;
    private final Object item;
    final DeleteCollectionClickListener owner;

    DeleteCollectionCallback(DeleteCollectionClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
        // The item is read here, so this constructor must run while position is still a valid
        // index into mCollectedList, or get throws.
        this.item = owner.activity.mCollectedList.get(position);
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable er, String message) {
        // On failure the list is left unchanged and only the task's message is shown.
        Utils.showToast(owner.activity.mContext, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        Utils.showToast(owner.activity.mContext, "删除成功");
        // Removes the entry captured at click time, so later index shifts do not affect it.
        owner.activity.mCollectedList.remove(item);
        owner.activity.adapter.notifyDataSetChanged();
    }
}
