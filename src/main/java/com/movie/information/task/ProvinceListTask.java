/*
 * Loads the list of provinces from the server and decodes it into ProvinceListBean objects.
 * onPreExecute calls onStart on the UI thread. doInBackground runs request, which calls
 * ApiClient.getProvince with no arguments. parseResponse stores the decoded array in provinceList
 * and returns null on success or an error text otherwise. onPostExecute hands the resulting
 * TaskResult to onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ProvinceListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取省份列表
 */
public class ProvinceListTask extends AsyncTask<String, Void, TaskResult<List<ProvinceListBean>>> {
    private ResultCallback<List<ProvinceListBean>> callback;
    /**
     * Set by parseResponse and returned by request; on success it holds at least one element,
     * because empty data is reported as failure.
     */
    private List<ProvinceListBean> provinceList;

    public ProvinceListTask(ResultCallback<List<ProvinceListBean>> callback) {
        this.callback = callback;
        provinceList = new ArrayList<>();
    }

    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // getInt rejects a non-numeric result with JSONException. Codes other than 1 and 0 go
        // straight to ErrorMessages, for example 3 gives errorMessage(3).
        int result = jsonObject.getInt("result");
        String message = null;
        if (result == 1) {
            // Reading data as text lets an empty string be caught before it is parsed; a non-array
            // value makes the JSONArray constructor throw JSONException.
            String jsonA = jsonObject.getString("data");
            if (jsonA.length() <= 0) {
                message = "数据为空";
            } else {
                /** 查询到数据 */
                JSONArray jsonArray = new JSONArray(jsonA);
                // An empty array is treated like missing data, so callers see onError with the
                // empty-data message rather than an empty list.
                if (jsonArray.length() <= 0) {
                    message = "数据为空";
                } else {
                    Gson gson = new Gson();
                    // ProvinceTypeToken gives Gson the List of ProvinceListBean type, so the
                    // entries become beans.
                    provinceList = gson.fromJson(jsonArray.toString(), new ProvinceTypeToken(this).getType());
                }
            }
        } else if (result == 0) {
            /** 操作失败 */
            message = jsonObject.getString("msg");
        } else {
            message = ErrorMessages.errorMessage(result);
        }
        return message;
    }

    /**
     * params is not read, so the task can be executed with no arguments.
     */
    protected TaskResult<List<ProvinceListBean>> request(String... params) {
        ApiService apiClient = new ApiClient();
        try {
            String jsonString = apiClient.getProvince();
            String message = parseResponse(jsonString);
            if (message == null) {
                return TaskResult.success(provinceList);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void deliverResult(TaskResult<List<ProvinceListBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<List<ProvinceListBean>> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ProvinceListBean>> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
