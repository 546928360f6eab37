/*
 * Posts an education entry through ApiService.addEducation off the UI thread and turns the JSON
 * reply into a TaskResult. It then routes that result to the ResultCallback. AsyncTask runs
 * onPreExecute, doInBackground and onPostExecute in that order, so onStart is always reported
 * before onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a request whose reply has no payload, so success carries a null value. Execute with at
 * least six strings, in addEducation's order.
 */
public class AddEducationTask extends AsyncTask<String, Float, TaskResult<Void>> {

    /**
     * Told of the start through onStart, then told of the outcome through one of onError or
     * onSuccess, which deliverResult picks.
     */
    private ResultCallback<Void> callback;

    public AddEducationTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        TaskResult<Void> taskResult;
        ApiService apiService = new ApiClient();
        try {
        	// parseResponse returns null only when "result" is "1", so a null here is the success
        	// case and any text is the message to show.
        	String data = parseResponse(apiService.addEducation(
            		params[0], 
            		params[1], 
            		params[2], 
            		params[3], 
            		params[4], 
            		params[5]));
            if (data == null) {
                taskResult = TaskResult.success(null);
            } else {
                // Failures built here carry no throwable, so onError receives null for it.
                taskResult = TaskResult.failure(data, null);
            }
        } catch (JSONException | NumberFormatException e) {
            // JSON解析错误
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return taskResult;
    }

    /**
     * "result" is compared as text. "1" gives null, and "0" returns the server's "msg". Any other
     * value, say "7", is parsed to 7 and looked up in ErrorMessages. A non-numeric value such as
     * "x" throws NumberFormatException, which doInBackground turns into message 102, the same as a
     * reply that is not JSON or lacks "result".
     */
    private String parseResponse(String response) throws JSONException {
        String errMsg = null;
        JSONObject json = new JSONObject(response);
        String result = json.getString("result");
        if (result.equals("1")) {
            // success: no error message
        } else if (result.equals("0"))
            errMsg = json.getString("msg");
        else
            errMsg = ErrorMessages.errorMessage(Integer.parseInt(result));
        return errMsg;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        deliverResult(result);
    }

    protected void deliverResult(TaskResult<Void> result) {
        if (result.isFailed()) {
        	callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
        	callback.onSuccess(this, result.getValue());
        }
    }
}
