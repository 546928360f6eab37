/*
 * Loads a list of coverage records through getTelevisionCoverageList on a worker thread. It
 * decodes the "data" array into ResourceInsuranceListBean objects with Gson and reports the
 * outcome to the callback on the UI thread. parseResponse writes the list into results and returns
 * an error text or null. doInBackground wraps that in a TaskResult, and deliverResult calls
 * onError or onSuccess, always after onStart.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceInsuranceListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads ResourceInsuranceListBean items on a worker thread and reports to the callback on the UI
 * thread. Execute with at least six strings, in the order getTelevisionCoverageList takes them.
 */
public class InsuranceListTask extends AsyncTask<String, Float, TaskResult<List<ResourceInsuranceListBean>>> {
    /**
     * Replaced by parseResponse when decoding succeeds; the empty list from the constructor is not
     * what a successful run delivers.
     */
    private List<ResourceInsuranceListBean> results;
    private ResultCallback<List<ResourceInsuranceListBean>> callback;

    public InsuranceListTask(ResultCallback<List<ResourceInsuranceListBean>> callback) {
        this.callback = callback;
        results = new ArrayList<ResourceInsuranceListBean>();
    }

    @Override
    protected TaskResult<List<ResourceInsuranceListBean>> doInBackground(String... params) {
        TaskResult<List<ResourceInsuranceListBean>> taskResult;
        ApiService apiService = new ApiClient();
        try {
            // Six parameters are read here, so shorter arrays fail with
            // ArrayIndexOutOfBoundsException; parsing then has to finish before success(results)
            // is built.
            String data = parseResponse(apiService.getTelevisionCoverageList(
            		params[0], 
            		params[1], 
            		params[2], 
            		params[3], 
            		params[4], 
            		params[5]));
            if (data == null) {
                taskResult = TaskResult.success(results);
            } else {
                // The failure carries the message alone, with a null throwable.
                taskResult = TaskResult.failure(data, null);
            }
        } catch (JSONException e) {
            // JSON解析错误
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return taskResult;
    }
    
    @SuppressWarnings("unchecked")
	private String parseResponse(String response) throws JSONException {
        String errMsg = null;
        JSONObject json = new JSONObject(response);
        // A missing or non-numeric "result" throws JSONException, which ends as message 102.
        // Example: code 1 with four array entries gives four beans and a null error; code 0
        // returns "msg"; code 2 returns ErrorMessages.errorMessage(2).
        int result = json.getInt("result");
        if (result == 1) {
            String data = json.getString("data");
            // Blank data text and an empty array "[]" yield the same empty-data message, so zero
            // items never count as success.
            if (data.length() <= 0) {
                errMsg = "数据为空";
                return errMsg;
            }
            JSONArray jsonArray = new JSONArray(data);
            if (jsonArray.length() <= 0) {
                errMsg = "数据为空";
                return errMsg;
            }
            Gson gson = new Gson();
            // Gson needs the element type at run time; the helper exposes
            // List<ResourceInsuranceListBean> through its generic superclass.
            Type type = new InsuranceListTypeToken(this).getType();
            this.results = gson.fromJson(jsonArray.toString(), type);
        } else if (result == 0)
            errMsg = json.getString("msg");
        else
            errMsg = ErrorMessages.errorMessage(result);
        return errMsg;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ResourceInsuranceListBean>> result) {
        deliverResult(result);
    }

    protected void deliverResult(TaskResult<List<ResourceInsuranceListBean>> result) {
        if (result.isFailed()) {
        	callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
        	callback.onSuccess(this, result.getValue());
        }
    }
}
