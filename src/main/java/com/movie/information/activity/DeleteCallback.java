/*
 * Handles the outcome of deleting one published entry. On failure it shows the error text as a
 * toast. On success it shows a confirmation toast, removes the row at the stored position from the
 * activity's list and refreshes the adapter. onStart does nothing.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class DeleteCallback implements ResultCallback<Void> {
    final DeleteItemClickListener listener;
    private final int position;

    /**
     * The position is fixed when the click listener is built and is used as an index into the
     * activity's list.
     */
    DeleteCallback(DeleteItemClickListener deleteItemClickListener, int i) {
        this.listener = deleteItemClickListener;
        this.position = i;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asyncTask) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable th, String str) {
        Utils.showToast(this.listener.activity.context, str);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asyncTask, Void voidR) {
        Utils.showToast(this.listener.activity.context, "删除成功");
        // Removal is by index, so the list must still have the same ordering it had when this
        // callback was created.
        this.listener.activity.publishList.remove(this.position);
        // Without this call the ListView keeps drawing the removed row.
        this.listener.activity.listAdapter.notifyDataSetChanged();
    }
}
