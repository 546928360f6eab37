/*
 * Retrieves one studio rental detail record in the background and reports it to a ResultCallback.
 * onPreExecute announces onStart. doInBackground calls request, which calls getStudioRentalInfo
 * and passes the reply to parseResponse. parseResponse writes the decoded bean into the result
 * field or returns an error text. onPostExecute sends the TaskResult to deliver, which chooses
 * onSuccess or onError.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceStudioDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

public class StudioDetailTask extends AsyncTask<String, Void, TaskResult<ResourceStudioDetailBean>> {

    private ResultCallback<ResourceStudioDetailBean> callback;
    /**
     * Initial empty bean, replaced after a successful decode. It cannot reach onSuccess, because
     * success requires parseResponse to return null.
     */
    private ResourceStudioDetailBean result;

    public StudioDetailTask(ResultCallback<ResourceStudioDetailBean> callback) {
        this.callback = callback;
        this.result = new ResourceStudioDetailBean();
    }

    // Returns an error message, or null once the data has been parsed into result.
    private String parseResponse(String result) throws JSONException {
        String errorMessage;
        JSONObject object = new JSONObject(result);
        // Status 1 reads "data", 0 returns the server's "msg", and other codes go through
        // ErrorMessages. A missing or non-numeric "result" throws and ends in the code-102
        // failure.
        int status = object.getInt("result");
        switch (status) {
            case 1:
                String data = object.getString("data");
                // A blank "data" string and an object without keys each produce the fixed
                // empty-data message.
                if (data.length() <= 0) {
                    errorMessage = "数据为空";
                } else {
                    JSONObject dataObject = new JSONObject(data);
                    if (dataObject.length() <= 0) {
                        errorMessage = "数据为空";
                    } else {
                        // this.result distinguishes the field from the parameter also named
                        // result.
                        this.result = new Gson().fromJson(dataObject.toString(), new StudioDetailTypeToken(this).getType());
                        errorMessage = null;
                    }
                }
                break;
            case 0:
                errorMessage = object.getString("msg");
                break;
            default:
                errorMessage = ErrorMessages.errorMessage(status);
                break;
        }
        return errorMessage;
    }

    protected TaskResult<ResourceStudioDetailBean> request(String... params) {
        ApiService client = new ApiClient();
        // At least three params are read by index. A shorter array throws
        // ArrayIndexOutOfBoundsException on the worker thread.
        String almightyId = params[0];
        String userName = params[1];
        String phone = params[2];
        TaskResult<ResourceStudioDetailBean> taskResult;
        try {
            String error = parseResponse(client.getStudioRentalInfo(almightyId, userName, phone));
            if (error == null) {
                taskResult = TaskResult.success(result);
            } else {
                taskResult = TaskResult.failure(error, null);
            }
        } catch (JSONException e) {
            // JSON parse errors become the message for code 102, with a null throwable.
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return taskResult;
    }

    protected void deliver(TaskResult<ResourceStudioDetailBean> taskResult) {
        if (taskResult.isFailed()) {
            callback.onError(this, taskResult.getThrowable(), taskResult.getMessage());
        } else {
            callback.onSuccess(this, taskResult.getValue());
        }
    }

    @Override
    protected TaskResult<ResourceStudioDetailBean> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<ResourceStudioDetailBean> taskResult) {
        deliver(taskResult);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
