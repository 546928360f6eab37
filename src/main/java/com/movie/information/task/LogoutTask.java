/*
 * Sends a logout request and reports success or an error message to a ResultCallback. onPreExecute
 * calls onStart on the UI thread. doInBackground runs request, which calls ApiClient.logout and
 * checks the reply with parseResponse. onPostExecute passes the outcome to deliverResult.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户退出（没有data数据，所以采用Void）
 */
public class LogoutTask extends AsyncTask<String, Void, TaskResult<Void>> {
    private ResultCallback<Void> callback;

    public LogoutTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // The result is read as a string. "1" means success, "0" returns msg, and any other value
        // is parsed as an int for ErrorMessages, so "8" gives errorMessage(8).
        String result = jsonObject.getString("result");
        if (result.equals("1")) {
            // 操作成功
            return null;
        } else if (result.equals("0")) {
            // 操作失败
            return jsonObject.getString("msg");
        } else {
            return ErrorMessages.errorMessage(Integer.parseInt(result));
        }
    }

    protected TaskResult<Void> request(String... params) {
        ApiService apiClient = new ApiClient();
        // Two positional strings are needed: the phone or auto id, then the auth time.
        String phoneOrAutoId = params[0];
        String authTime = params[1];
        try {
            String jsonString = apiClient.logout(phoneOrAutoId, authTime);
            String message = parseResponse(jsonString);
            if (message == null) {
                return TaskResult.success(null);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException | NumberFormatException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    /**
     * Runs on the UI thread; a success carries a null value since the reply has no data.
     */
    protected void deliverResult(TaskResult<Void> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
