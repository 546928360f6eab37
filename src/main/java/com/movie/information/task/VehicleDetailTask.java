/*
 * Loads one vehicle's details through getCrewCarInfo on a worker thread and delivers the decoded
 * ResourceVehicleDetailBean to a ResultCallback. onPreExecute fires onStart on the UI thread; load
 * sends the request and parseResponse fills the detail field from the reply's data object;
 * onPostExecute passes the TaskResult to dispatchResult, which calls onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceVehicleDetailBean;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleDetailTask extends AsyncTask<String, Void, TaskResult<ResourceVehicleDetailBean>>{

    private ResultCallback<ResourceVehicleDetailBean> callback;

    /**
     * Replaced by the Gson-decoded object when data is a non-empty object; handed out only on
     * success.
     */
    private ResourceVehicleDetailBean detail;

    public VehicleDetailTask(ResultCallback<ResourceVehicleDetailBean> callback) {
        this.callback = callback;
        this.detail = new ResourceVehicleDetailBean();
    }

    /**
     * Returns null on success, otherwise the text to show. Example: {"result":0,"msg":"gone"}
     * returns "gone"; result 1 with data "{}" returns the fixed empty-data message; result 4
     * returns ErrorMessages.errorMessage(4).
     */
    private String parseResponse(String response) throws JSONException {
        String errorMessage = null;
        JSONObject content = new JSONObject(response);
        int result = content.getInt("result");
        if(result == 1) {
            String data = content.getString("data");
            // An empty string would make new JSONObject throw, so it is treated as empty data
            // first.
            if(data.length() > 0) {
                JSONObject object = new JSONObject(data);
                if(object.length() > 0) {
                    Type type = new TypeToken<ResourceVehicleDetailBean>(){}.getType();
                    this.detail = new Gson().fromJson(object.toString(), type);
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
     * args must hold siteId, vehicleId and uId in this order; the API receives them in the same
     * order.
     */
    protected TaskResult<ResourceVehicleDetailBean> load(String... args) {
        ApiService apiService = new ApiClient();
        String siteId = args[0];
        String vehicleId = args[1];
        String uId = args[2];
        try {
            String response = apiService.getCrewCarInfo(siteId, vehicleId, uId);
            String errorMessage = parseResponse(response);
            return errorMessage == null ? TaskResult.success(this.detail) :
                    TaskResult.failure(errorMessage, null);
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void dispatchResult(TaskResult<ResourceVehicleDetailBean> result) {
        if(result.isFailed()) {
            this.callback.onError(this,
                    result.getThrowable(),
                    result.getMessage());
        } else {
            this.callback.onSuccess(this,
                    result.getValue());
        }
    }

    /**
     * Fires on the UI thread before the worker thread starts.
     */
    @Override
    protected void onPreExecute() {
        this.callback.onStart(this);
    }

    @Override
    protected TaskResult<ResourceVehicleDetailBean> doInBackground(String... params) {
        return load(params);
    }

    @Override
    protected void onPostExecute(TaskResult<ResourceVehicleDetailBean> result) {
        dispatchResult(result);
    }
}
