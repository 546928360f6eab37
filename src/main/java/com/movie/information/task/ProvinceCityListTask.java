/*
 * Loads the cities of one province on a background thread and hands them to the callback on the UI
 * thread. doInBackground calls getCityList, and parseResponse both decides the outcome and, on
 * success, fills the list field with the cities Gson parses. doInBackground then returns that
 * field, so parsing must finish before the success result is built. onPreExecute fires onStart
 * first, and onPostExecute routes the TaskResult to onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取省份下的城市: loads the cities of one province (getCityList), for the province and city picker.
 */
public class ProvinceCityListTask extends AsyncTask<String, Void, TaskResult<List<CityBean>>> {
    private ResultCallback<List<CityBean>> callback;
    /**
     * Starts as an empty list and is replaced only when parseResponse finds a non-empty data
     * array.
     */
    private List<CityBean> list;

    public ProvinceCityListTask(ResultCallback<List<CityBean>> callback) {
        this.callback = callback;
        list = new ArrayList<CityBean>();
    }

    /**
     * Returns null on success, otherwise the message to report, as CityListTask reads it.
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // getInt accepts both 1 and "1". A missing or non-numeric result throws JSONException,
        // which doInBackground turns into the code 102 failure.
        int result = jsonObject.getInt("result");
        String message = null;
        if (result == 1) {
            String data = jsonObject.getString("data");
            // An empty data string fails here. A data array such as [] passes this check but is
            // caught by the length test below, so an empty city list is never delivered as a
            // success.
            if (data.length() <= 0) {
                message = "数据为空";
            } else {
                JSONArray jsonArray = new JSONArray(data);
                if (jsonArray.length() <= 0) {
                    message = "数据为空";
                } else {
                    list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CityBean>>() {
                    }.getType());
                }
            }
        } else if (result == 0) {
            message = jsonObject.getString("msg");
        } else {
            // Any other integer, such as 5, goes straight to the shared error-message lookup.
            message = ErrorMessages.errorMessage(result);
        }
        return message;
    }

    /**
     * params: province id.
     */
    @Override
    protected TaskResult<List<CityBean>> doInBackground(String... params) {
        ApiService apiService = new ApiClient();
        try {
            String message = parseResponse(apiService.getCityList(params[0]));
            if (message == null) {
                return TaskResult.success(list);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException e) {
            // Bad JSON, a missing data or msg key, or data that is not an array all end here.
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected void onPostExecute(TaskResult<List<CityBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
