/*
 * Calls deleteGroup with three params in the background and delivers the group_time string from
 * the reply to a ResultCallback. onPreExecute calls onStart. doInBackground runs requestData,
 * which has parseResponse check the result code and copy group_time into a field. onPostExecute
 * hands the TaskResult to deliverResult, which calls onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiService;
import com.movie.information.api.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupTimeTask extends AsyncTask<String, String, TaskResult<String>> {

    /**
     * Set by parseResponse when the reply succeeds, then returned as the success value. It is ""
     * before any successful parse.
     */
    private String groupTime = "";

    private ResultCallback<String> callback;

    public GroupTimeTask(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    /**
     * Result "1" with an empty data string returns a fixed error message. Otherwise data is read
     * as an object and group_time is taken from it, and a missing field throws JSONException. "0"
     * returns msg, and other codes such as "6" return errorMessage(6).
     */
    private String parseResponse(String html) throws JSONException {
        String errmsg = null;
        final JSONObject jsonObject = new JSONObject(html);
        String codeStr = jsonObject.getString("result");
        if (codeStr.equals("1")) {
            String dataStr = jsonObject.getString("data");
            if (dataStr.length() <= 0) {
                errmsg = "未获取到分组时间戳";
            } else {
                JSONObject data = jsonObject.getJSONObject("data");
                groupTime = data.getString("group_time");
            }
        } else if (codeStr.equals("0")) {
            errmsg = jsonObject.getString("msg");
        } else {
            final int statusCode = Integer.parseInt(codeStr);
            errmsg = ErrorMessages.errorMessage(statusCode);
        }
        return errmsg;
    }

    protected TaskResult<String> requestData(String... params) {
        ApiService api = new ApiClient();
        TaskResult<String> taskResult;
        try {
            // Needs params[0] to params[2], in deleteGroup's order.
            String html = api.deleteGroup(params[0], params[1], params[2]);
            String errmsg = parseResponse(html);
            if (errmsg == null) {
                taskResult = TaskResult.success(groupTime);
            } else {
                taskResult = TaskResult.failure(errmsg, null);
            }
        } catch (JSONException | NumberFormatException e2) {
            // JSON errors and non-numeric codes are reported as code 102 with a null throwable.
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return taskResult;
    }

    protected void deliverResult(TaskResult<String> taskResult) {
        if (taskResult.isFailed()) {
            callback.onError(this, taskResult.getThrowable(), taskResult.getMessage());
        } else {
            callback.onSuccess(this, taskResult.getValue());
        }
    }

    @Override
    protected TaskResult<String> doInBackground(String... params) {
        return requestData(params);
    }

    @Override
    protected void onPostExecute(TaskResult<String> taskResult) {
        deliverResult(taskResult);
    }
}
