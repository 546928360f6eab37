/*
 * Pauses briefly off the UI thread and then reports success through a ResultCallback. onPreExecute
 * calls onStart, doInBackground runs doDelay, and onPostExecute hands the result to deliverResult,
 * which calls onSuccess or onError.
 */
package com.movie.information.task;

import android.os.AsyncTask;

/**
 * 延迟的任务
 */
public class DelayTask extends AsyncTask<String, String, TaskResult<Void>> {
    private ResultCallback<Void> callback;

    public DelayTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        return doDelay(params);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        deliverResult(result);
    }

    /**************************************************************/

    protected TaskResult<Void> doDelay(String... parameters) {
        // The parameters are ignored. The pause lasts however long ten million empty iterations
        // take on the device, not a fixed time.
        Void data = null;
        // 空循环用作短暂延迟
        for (int i = 0; i < 10000000; i++) {
        }
        return TaskResult.success(data);
    }

    private void deliverResult(TaskResult<Void> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
