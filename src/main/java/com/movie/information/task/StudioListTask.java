/*
 * Loads one page of studio rentals, filtered by city, district and facility ids, in the background
 * and reports the list to a ResultCallback. onPreExecute fires onStart. doInBackground calls
 * request, which fetches JSON via getStudioRentalList and lets parseResponse decode the "data"
 * array into the result field. onPostExecute passes the TaskResult to deliver, which calls
 * onSuccess or onError. result is read only after parseResponse returns null, so that order must
 * hold.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceStudioListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudioListTask extends AsyncTask<String, Void, TaskResult<List<ResourceStudioListBean>>> {

    private ResultCallback<List<ResourceStudioListBean>> callback;
    /**
     * Empty ArrayList until a non-empty array is decoded. Each successful parse replaces it
     * outright.
     */
    private List<ResourceStudioListBean> result;

    public StudioListTask(ResultCallback<List<ResourceStudioListBean>> callback) {
        this.callback = callback;
        this.result = new ArrayList<>();
    }

    // Returns an error message, or null once the data has been parsed into result.
    private String parseResponse(String json) throws JSONException {
        String errorMessage;
        JSONObject object = new JSONObject(json);
        // Status 1 continues to the array, 0 returns "msg", and other codes come from
        // ErrorMessages. A missing "result" throws JSONException, which request catches.
        int status = object.getInt("result");
        switch (status) {
            case 1:
                String data = object.getString("data");
                // Empty results fail. A blank "data" string or an array of length 0 both give the
                // fixed empty-data message, so onSuccess never sees an empty list.
                if (data.length() <= 0) {
                    errorMessage = "数据为空";
                } else {
                    JSONArray dataArray = new JSONArray(data);
                    if (dataArray.length() <= 0) {
                        errorMessage = "数据为空";
                    } else {
                        // The token carries List<ResourceStudioListBean> so Gson builds typed
                        // elements. The returned list replaces the field.
                        result = new Gson().fromJson(dataArray.toString(), new StudioListTypeToken(this).getType());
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

    protected TaskResult<List<ResourceStudioListBean>> request(String... params) {
        ApiService client = new ApiClient();
        // Six params are required in this order, ending with page. They are forwarded unchanged to
        // getStudioRentalList.
        String rent_city_code = params[0];
        String rent_district_code = params[1];
        String studio_place_id = params[2];
        String studio_facilities_id = params[3];
        String studio_other_facilities_id = params[4];
        String page = params[5];
        TaskResult<List<ResourceStudioListBean>> taskResult;
        try {
            String error = parseResponse(client.getStudioRentalList(rent_city_code, rent_district_code, studio_place_id, studio_facilities_id, studio_other_facilities_id, page));
            if (error == null) {
                taskResult = TaskResult.success(result);
            } else {
                taskResult = TaskResult.failure(error, null);
            }
        } catch (JSONException e) {
            // Any JSON error, such as an object where an array is expected, becomes the message
            // for code 102.
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return taskResult;
    }

    protected void deliver(TaskResult<List<ResourceStudioListBean>> taskResult) {
        if (taskResult.isFailed()) {
            callback.onError(this, taskResult.getThrowable(), taskResult.getMessage());
        } else {
            callback.onSuccess(this, taskResult.getValue());
        }
    }

    @Override
    protected TaskResult<List<ResourceStudioListBean>> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ResourceStudioListBean>> taskResult) {
        deliver(taskResult);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
