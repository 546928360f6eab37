/*
 * Fetches a page of training items on a worker thread and hands the decoded list to a
 * ResultCallback. onPreExecute fires onStart on the UI thread; load calls
 * getTrainingClassificationList and parseResponse decodes the data array into the trainings field;
 * onPostExecute passes the TaskResult to dispatchResult, which calls onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceTrainingListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainingListTask extends AsyncTask<String, Void, TaskResult<List<ResourceTrainingListBean>>>{

    private ResultCallback<List<ResourceTrainingListBean>> callback;

    /**
     * Written by parseResponse and read right after by load on the same worker thread.
     */
    private List<ResourceTrainingListBean> trainings;

    public TrainingListTask(ResultCallback<List<ResourceTrainingListBean>> callback) {
        this.callback = callback;
        this.trainings = new ArrayList<>();
    }

    /**
     * 1 means data holds an array, 0 means msg holds the error text, and anything else is looked
     * up in ErrorMessages. Example: result 1 with data holding three items yields a three-element
     * list and null; result 1 with "[]" yields the fixed empty-data message.
     */
    private String parseResponse(String response) throws JSONException {
        String errorMessage = null;
        JSONObject content = new JSONObject(response);
        int result = content.getInt("result");
        if(result == 1) {
            String data = content.getString("data");
            if(data.length() > 0) {
                JSONArray array = new JSONArray(data);
                if(array.length() > 0) {
                    Type type = new TypeToken<List<ResourceTrainingListBean>>(){}.getType();
                    this.trainings = new Gson().fromJson(array.toString(), type);
                } else {
                    errorMessage = "数据为空";
                }
            } else {
                errorMessage = "数据为空";
            }
        } else if(result == 0) {
            errorMessage = content.getString("msg");
        } else {
            errorMessage = ErrorMessages.errorMessage(result);
        }
        return errorMessage;
    }

    /**
     * args must hold siteId, mkId, pageSize, pageIndex and userId in this order; userId is last
     * both here and in the API call.
     */
    protected TaskResult<List<ResourceTrainingListBean>> load(String... args) {
        ApiService apiService = new ApiClient();
        String siteId = args[0];
        String mkId = args[1];
        String pageSize = args[2];
        String pageIndex = args[3];
        String userId = args[4];
        try {
            String response = apiService.getTrainingClassificationList(siteId,
                    mkId, pageSize, pageIndex, userId);
            String errorMessage = parseResponse(response);
            return errorMessage == null ? TaskResult.success(this.trainings) :
                    TaskResult.failure(errorMessage, null);
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    /**
     * Runs on the UI thread, so exactly one of onError or onSuccess fires per execution.
     */
    protected void dispatchResult(TaskResult<List<ResourceTrainingListBean>> result) {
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
    protected TaskResult<List<ResourceTrainingListBean>> doInBackground(String... params) {
        return load(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ResourceTrainingListBean>> result) {
        dispatchResult(result);
    }
}
