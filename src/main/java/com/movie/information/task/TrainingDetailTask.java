/*
 * Loads one training item's details on a worker thread and delivers the decoded
 * ResourceTrainingDetailBean to a ResultCallback. onPreExecute fires onStart; load calls
 * getTrainingClassificationInfo and parseResponse stores the decoded object in detail;
 * onPostExecute sends the TaskResult through dispatchResult to onError or onSuccess on the UI
 * thread.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceTrainingDetailBean;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingDetailTask extends AsyncTask<String, Void, TaskResult<ResourceTrainingDetailBean>>{

    private ResultCallback<ResourceTrainingDetailBean> callback;

    /**
     * Starts as an empty bean and is overwritten on a successful parse; load returns it only when
     * parseResponse gives null.
     */
    private ResourceTrainingDetailBean detail;

    public TrainingDetailTask(ResultCallback<ResourceTrainingDetailBean> callback) {
        this.callback = callback;
        this.detail = new ResourceTrainingDetailBean();
    }

    /**
     * Example: result 1 with a data object holding any key is decoded through Gson and returns
     * null; result 1 with "{}" or "" returns the fixed empty-data message; result 3 returns
     * ErrorMessages.errorMessage(3).
     */
    private String parseResponse(String response) throws JSONException {
        String errorMessage = null;
        JSONObject content = new JSONObject(response);
        int result = content.getInt("result");
        if(result == 1) {
            String data = content.getString("data");
            if(data.length() > 0) {
                JSONObject object = new JSONObject(data);
                if(object.length() > 0) {
                    Type type = new TypeToken<ResourceTrainingDetailBean>(){}.getType();
                    this.detail = new Gson().fromJson(object.toString(), type);
                } else {
                    errorMessage = "数据为空";
                }
            } else {
                errorMessage = "数据为空";
            }
        } else if(result == 0) {
            // On result 0 the server's msg text reaches the callback unchanged.
            errorMessage = content.getString("msg");
        } else {
            errorMessage = ErrorMessages.errorMessage(result);
        }
        return errorMessage;
    }

    /**
     * args must hold siteId, talentId and mId in this order.
     */
    protected TaskResult<ResourceTrainingDetailBean> load(String... args) {
        ApiService apiService = new ApiClient();
        String siteId = args[0];
        String talentId = args[1];
        String mId = args[2];
        try {
            String response = apiService.getTrainingClassificationInfo(siteId, talentId, mId);
            String errorMessage = parseResponse(response);
            return errorMessage == null ? TaskResult.success(this.detail) :
                    TaskResult.failure(errorMessage, null);
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void dispatchResult(TaskResult<ResourceTrainingDetailBean> result) {
        if(result.isFailed()) {
            this.callback.onError(this,
                    result.getThrowable(),
                    result.getMessage());
        } else {
            this.callback.onSuccess(this,
                    result.getValue());
        }
    }

    @Override
    protected void onPreExecute() {
        this.callback.onStart(this);
    }

    @Override
    protected TaskResult<ResourceTrainingDetailBean> doInBackground(String... params) {
        return load(params);
    }

    @Override
    protected void onPostExecute(TaskResult<ResourceTrainingDetailBean> result) {
        dispatchResult(result);
    }
}
