/*
 * Runs getActivitiesInfo on a worker thread, parses the reply into an ActionDetailBean with Gson,
 * and hands the callback either the bean or a message on the UI thread. parseResponse stores the
 * bean in a field, and doInBackground then reads that field.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ActionDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取活动详情: loads one activity (getActivitiesInfo) on a worker thread and reports on the UI thread.
 */
public class ActionDetailTask extends AsyncTask<String, Void, TaskResult<ActionDetailBean>> {
    private ResultCallback<ActionDetailBean> callback;
    /**
     * Set by parseResponse on the worker thread and passed to success within the same
     * doInBackground call.
     */
    private ActionDetailBean detail;

    public ActionDetailTask(ResultCallback<ActionDetailBean> callback) {
        this.callback = callback;
    }

    /**
     * Returns null on success, otherwise the message to report. "data" must be a non-empty
     * object; 0 passes on the server's "msg"; other codes go through ErrorMessages.
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // getInt accepts 1 or "1"; non-numeric text throws and becomes error 102.
        int result = jsonObject.getInt("result");
        String message = null;
        if (result == 1) {
            // An object comes back as its JSON text, so only an empty string fails at this check.
            String data = jsonObject.getString("data");
            if (data.length() <= 0) {
                return "数据为空";
            }
            // Data that is not object text throws here and is reported as error 102.
            JSONObject object = new JSONObject(data);
            // An empty object, "{}", has no keys and counts as empty data.
            if (object.length() <= 0) {
                return "数据为空";
            }
            detail = new Gson().fromJson(object.toString(), new ActionDetailTypeToken(this).getType());
        } else if (result == 0) {
            message = jsonObject.getString("msg");
        } else {
            message = ErrorMessages.errorMessage(result);
        }
        return message;
    }

    /**
     * params: type id, activity id, uid.
     */
    @Override
    protected TaskResult<ActionDetailBean> doInBackground(String... params) {
        ApiService apiService = new ApiClient();
        try {
            // Missing data, an empty object and non-success codes all arrive as a message; a null
            // message means success.
            String message = parseResponse(apiService.getActivitiesInfo(params[0], params[1], params[2]));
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
    protected void onPostExecute(TaskResult<ActionDetailBean> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
