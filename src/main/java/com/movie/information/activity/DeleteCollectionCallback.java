package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 删除收藏的结果回调
 */
class DeleteCollectionCallback implements ResultCallback<Void> {
    private final int position;
    final DeleteCollectionClickListener owner;

    DeleteCollectionCallback(DeleteCollectionClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable er, String message) {
        // On failure the list stays unchanged; only the message is shown.
        Utils.showToast(owner.activity.mContext, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        Utils.showToast(owner.activity.mContext, "删除成功");
        // Removes by the index captured at click time, so the list must keep the same order until
        // this task returns.
        owner.activity.mCollectedList.remove(position);
        owner.activity.adapter.notifyDataSetChanged();
    }
}
