/*
 * Sends an add-bbs request through ApiClient off the main thread and reports only pass or fail to
 * a ResultCallback. AsyncTask sets the order: onPreExecute calls onStart, doInBackground runs
 * requestData, and onPostExecute hands the TaskResult to deliverResult. requestData calls the API
 * and has parseResponse turn the JSON reply into an error message, or null on success.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiService;
import com.movie.information.api.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBbsTask extends AsyncTask<String, String, TaskResult<Void>> {

    private ResultCallback<Void> callback;

    public AddBbsTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    /**
     * Returns null for result "1" and the server's msg for "0". Any other code is parsed as an int
     * and mapped through ErrorMessages, so "5" gives errorMessage(5). A non-numeric code throws
     * NumberFormatException.
     */
    private String parseResponse(String html) throws JSONException {
        String errmsg = null;
        final JSONObject jsonObject = new JSONObject(html);

        String codeStr = jsonObject.getString("result");

        if (codeStr.equals("1")) {
            // success: no error message
        } else if (codeStr.equals("0")) {
            errmsg = jsonObject.getString("msg");
        } else {
            final int statusCode = Integer.parseInt(codeStr);
            errmsg = ErrorMessages.errorMessage(statusCode);
        }
        return errmsg;
    }

    protected TaskResult<Void> requestData(String... params) {
        ApiService api = new ApiClient();
        TaskResult<Void> taskResult;
        try {
            // Needs at least six params, which are passed to addBbs in the same order.
            String html = api.addBbs(params[0], params[1], params[2], params[3], params[4], params[5]);
            String errmsg = parseResponse(html);
            if (errmsg == null) {
                taskResult = TaskResult.success(null);
            } else {
                taskResult = TaskResult.failure(errmsg, null);
            }
        } catch (JSONException | NumberFormatException e2) {
            // A reply that is not JSON, has no result field or has a non-numeric code ends here as
            // code 102 with a null throwable.
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return taskResult;
    }

    protected void deliverResult(TaskResult<Void> taskResult) {
        if (taskResult.isFailed()) {
            callback.onError(this, taskResult.getThrowable(), taskResult.getMessage());
        } else {
            callback.onSuccess(this, taskResult.getValue());
        }
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        return requestData(params);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> taskResult) {
        deliverResult(taskResult);
    }
}
