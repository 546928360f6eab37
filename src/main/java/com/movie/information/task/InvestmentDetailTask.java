/*
 * Fetches one financing record through getFilmFinancingInfo on a worker thread. It decodes the
 * reply's "data" object into a ResourceInvestmentDetailBean with Gson and reports to the callback
 * on the UI thread. parseResponse replaces the detail field and returns null or an error text.
 * doInBackground wraps that in a TaskResult, and deliverResult routes it to onError or onSuccess
 * after onStart has run.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceInvestmentDetailBean;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one ResourceInvestmentDetailBean on a worker thread and reports on the UI thread. Execute
 * with at least three strings, in getFilmFinancingInfo's order.
 */
public class InvestmentDetailTask extends AsyncTask<String, Float, TaskResult<ResourceInvestmentDetailBean>> {
	/**
	 * Set by parseResponse when the reply decodes; doInBackground reads it only after that call
	 * returns.
	 */
	private ResourceInvestmentDetailBean detail;
    private ResultCallback<ResourceInvestmentDetailBean> callback;

    public InvestmentDetailTask(ResultCallback<ResourceInvestmentDetailBean> callback) {
        this.callback = callback;
        detail = new ResourceInvestmentDetailBean();
    }

    @Override
    protected TaskResult<ResourceInvestmentDetailBean> doInBackground(String... params) {
        TaskResult<ResourceInvestmentDetailBean> taskResult;
        ApiService apiService = new ApiClient();
        try {
        	// Parsing must come before success(detail), since it is what fills detail.
        	String data = parseResponse(apiService.getFilmFinancingInfo(
            		params[0], 
            		params[1],
            		params[2]));
            if (data == null) {
                taskResult = TaskResult.success(detail);
            } else {
                // No throwable is attached, so onError is given null for it.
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
        // "result" must read as an int, or JSONException follows and maps to message 102. Code 1
        // decodes data, 0 returns the server's "msg", and any other code, such as 7, becomes
        // ErrorMessages.errorMessage(7).
        int result = json.getInt("result");
        if (result == 1) {
            String data = json.getString("data");
            if (data.length() <= 0) {
                errMsg = "数据为空";
                return errMsg;
            }
            JSONObject jsonObject = new JSONObject(data);
            // "{}" yields the empty-data message, the same as blank text, so Gson only receives
            // objects with content.
            if (jsonObject.length() <= 0) {
                errMsg = "数据为空";
                return errMsg;
            }
            Gson gson = new Gson();
            Type type = new InvestmentDetailTypeToken(this).getType();
            this.detail = gson.fromJson(jsonObject.toString(), type);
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
    protected void onPostExecute(TaskResult<ResourceInvestmentDetailBean> result) {
        deliverResult(result);
    }

    protected void deliverResult(TaskResult<ResourceInvestmentDetailBean> result) {
        if (result.isFailed()) {
        	callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
        	callback.onSuccess(this, result.getValue());
        }
    }
}
