/*
 * Asks the server for version information off the UI thread, parses the JSON answer into an
 * UpdateBean and reports success or failure to the callback on the main thread. parseResponse
 * stores the parsed bean in the detail field as a side effect, and doInBackground reads that field
 * right after the call returns, so the two must run in that order within the same task.
 * onPreExecute tells the callback the request is starting before any of this happens.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.UpdateBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查版本更新: asks the server (checkVersion) whether a newer version exists.
 */
public class UpdateCheckTask extends AsyncTask<String, Void, TaskResult<UpdateBean>> {
    private ResultCallback<UpdateBean> callback;
    /**
     * Set only when the server answers with result 1; otherwise it stays null and is never read.
     */
    private UpdateBean detail;

    public UpdateCheckTask(ResultCallback<UpdateBean> callback) {
        this.callback = callback;
    }

    /**
     * Returns null on success, otherwise the message to report. "data" must be a non-empty
     * object; 0 passes on the server's "msg"; other codes go through ErrorMessages.
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // A missing or non-numeric "result" throws JSONException, which doInBackground reports as
        // the message for code 102.
        int result = jsonObject.getInt("result");
        String message = null;
        if (result == 1) {
            String data = jsonObject.getString("data");
            if (data.length() <= 0) {
                return "数据为空";
            }
            // The "data" text is parsed again as an object, so text that is not a JSON object also
            // ends in the code 102 message.
            JSONObject object = new JSONObject(data);
            if (object.length() <= 0) {
                return "数据为空";
            }
            // Gson fills the UpdateBean's fields by matching them to the object's keys.
            detail = new Gson().fromJson(object.toString(), new TypeToken<UpdateBean>() {
                }.getType());
        } else if (result == 0) {
            message = jsonObject.getString("msg");
        } else {
            message = ErrorMessages.errorMessage(result);
        }
        return message;
    }

    /**
     * params: version name, uid, device id.
     */
    @Override
    protected TaskResult<UpdateBean> doInBackground(String... params) {
        ApiService apiService = new ApiClient();
        try {
            // params must hold at least three values in the documented order.
            String message = parseResponse(apiService.checkVersion(params[0], params[1], params[2]));
            if (message == null) {
                return TaskResult.success(detail);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected void onPostExecute(TaskResult<UpdateBean> result) {
        // On the failure paths built here the throwable is always null, so onError gets only the
        // message.
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
