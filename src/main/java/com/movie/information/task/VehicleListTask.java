/*
 * Fetches a page of vehicles through getCrewCarList on a worker thread and delivers the decoded
 * list to a ResultCallback. onPreExecute fires onStart on the UI thread; load sends five arguments
 * and parseResponse replaces the vehicles field with the decoded data array; onPostExecute passes
 * the TaskResult to dispatchResult, which calls onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceVehicleListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleListTask extends AsyncTask<String, Void, TaskResult<List<ResourceVehicleListBean>>>{

    private ResultCallback<List<ResourceVehicleListBean>> callback;

    /**
     * Starts as an empty list; load returns it only after parseResponse has replaced it and
     * reported no error.
     */
    private List<ResourceVehicleListBean> vehicles;

    public VehicleListTask(ResultCallback<List<ResourceVehicleListBean>> callback) {
        this.callback = callback;
        this.vehicles = new ArrayList<>();
    }

    /**
     * data must be a JSON array. Example: data with two vehicles decodes to a two-element list and
     * returns null; data "[]" returns the fixed empty-data message, so an empty page reaches
     * onError instead of onSuccess.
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
                    Type type = new TypeToken<List<ResourceVehicleListBean>>(){}.getType();
                    this.vehicles = new Gson().fromJson(array.toString(), type);
                } else {
                    errorMessage = "数据为空";
                }
            } else {
                errorMessage = "数据为空";
            }
        } else if(result == 0) {
            // result 0 passes the server's msg through; a missing msg throws JSONException.
            errorMessage = content.getString("msg");
        } else {
            errorMessage = ErrorMessages.errorMessage(result);
        }
        return errorMessage;
    }

    /**
     * args must hold siteId, classId, pName, pageSize and pageIndex in this order; pName is passed
     * unchanged.
     */
    protected TaskResult<List<ResourceVehicleListBean>> load(String... args) {
        ApiService apiService = new ApiClient();
        String siteId = args[0];
        String classId = args[1];
        String pName = args[2];
        String pageSize = args[3];
        String pageIndex = args[4];
        try {
            String response = apiService.getCrewCarList(siteId, classId, pName, pageSize, pageIndex);
            String errorMessage = parseResponse(response);
            return errorMessage == null ? TaskResult.success(this.vehicles) :
                    TaskResult.failure(errorMessage, null);
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void dispatchResult(TaskResult<List<ResourceVehicleListBean>> result) {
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
    protected TaskResult<List<ResourceVehicleListBean>> doInBackground(String... params) {
        return load(params);
    }

    /**
     * Runs on the UI thread, so dispatchResult's callbacks do too.
     */
    @Override
    protected void onPostExecute(TaskResult<List<ResourceVehicleListBean>> result) {
        dispatchResult(result);
    }
}
