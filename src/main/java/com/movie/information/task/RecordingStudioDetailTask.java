/*
 * Fetches one recording studio's detail record off the UI thread and reports it to a
 * ResultCallback. AsyncTask calls onPreExecute first, which fires onStart. doInBackground then
 * runs request, which calls ApiClient and passes the raw response to parseResponse. onPostExecute
 * hands the resulting TaskResult to deliver, which picks onSuccess or onError. parseResponse
 * writes the decoded bean into the result field, and request reads that field only after
 * parseResponse returns, so the two must run in that order.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceRecordingStudioDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordingStudioDetailTask extends AsyncTask<String, Void, TaskResult<ResourceRecordingStudioDetailBean>> {

    private ResultCallback<ResourceRecordingStudioDetailBean> callback;
    /**
     * Starts as an empty bean and is replaced by the Gson-decoded one. The empty instance is never
     * delivered, because success is reported only when parseResponse returned null, which happens
     * only after the replacement.
     */
    private ResourceRecordingStudioDetailBean result;

    public RecordingStudioDetailTask(ResultCallback<ResourceRecordingStudioDetailBean> callback) {
        this.callback = callback;
        result = new ResourceRecordingStudioDetailBean();
    }

    // Returns an error message, or null once the data has been parsed into result.
    private String parseResponse(String result) throws JSONException {
        String errorMessage;
        JSONObject object = new JSONObject(result);
        // getInt throws JSONException when "result" is missing or not numeric, and request turns
        // that into the code-102 failure. Status 1 carries data and 0 carries a server message in
        // "msg". Any other value is looked up in ErrorMessages, so {"result":7} yields
        // ErrorMessages.errorMessage(7).
        int status = object.getInt("result");
        switch (status) {
            case 1:
                String data = object.getString("data");
                // Two emptiness checks give the same fixed empty-data message instead of a bean:
                // an empty "data" string, and an object with no keys such as
                // {"result":1,"data":{}}.
                if (data.length() <= 0) {
                    errorMessage = "数据为空";
                } else {
                    JSONObject dataObject = new JSONObject(data);
                    if (dataObject.length() <= 0) {
                        errorMessage = "数据为空";
                    } else {
                        // The parameter named result shadows the field, so the field is written
                        // through this.result. The type token tells Gson which bean class to
                        // build.
                        this.result = new Gson().fromJson(dataObject.toString(), new RecordingStudioDetailTypeToken(this).getType());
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

    protected TaskResult<ResourceRecordingStudioDetailBean> request(String... params) {
        ApiService client = new ApiClient();
        // params must hold at least three entries in this order. Fewer entries throw
        // ArrayIndexOutOfBoundsException on the worker thread.
        String json = params[0];
        String name = params[1];
        String phone = params[2];
        TaskResult<ResourceRecordingStudioDetailBean> taskResult;
        try {
            String error = parseResponse(client.getStudioRentalManagementInfo(json, name, phone));
            if (error == null) {
                taskResult = TaskResult.success(result);
            } else {
                taskResult = TaskResult.failure(error, null);
            }
        } catch (JSONException e) {
            // Malformed JSON anywhere in parseResponse, including a "data" value that is not an
            // object, ends here with the message for code 102 and a null throwable.
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return taskResult;
    }

    protected void deliver(TaskResult<ResourceRecordingStudioDetailBean> taskResult) {
        if (taskResult.isFailed()) {
            callback.onError(this, taskResult.getThrowable(), taskResult.getMessage());
        } else {
            callback.onSuccess(this, taskResult.getValue());
        }
    }

    @Override
    protected TaskResult<ResourceRecordingStudioDetailBean> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<ResourceRecordingStudioDetailBean> taskResult) {
        deliver(taskResult);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
