/*
 * Loads one type's categories off the UI thread and reports them to a ResultCallback on the UI
 * thread. onPreExecute signals the start, then doInBackground calls getCategory and parseResponse,
 * which fills the list field on success. onPostExecute sends the TaskResult to onError or
 * onSuccess, and every failure carries a null throwable plus a text message.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取分类列表: loads the categories of one resource type (getCategory).
 */
public class CategoryListTask extends AsyncTask<String, Void, TaskResult<List<CategoryBean>>> {
    private ResultCallback<List<CategoryBean>> callback;
    /**
     * Starts empty and is replaced by the Gson result only when data holds at least one element.
     * doInBackground returns it only when parseResponse gave null.
     */
    private List<CategoryBean> list;

    public CategoryListTask(ResultCallback<List<CategoryBean>> callback) {
        this.callback = callback;
        list = new ArrayList<CategoryBean>();
    }

    /**
     * Returns null on success, otherwise the message to report. An empty "data" string or array
     * fails as "数据为空"; 0 passes on the server's "msg"; other codes go through ErrorMessages.
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // getInt accepts a number or a numeric string. A missing or non-numeric result throws
        // JSONException, which doInBackground maps to the code-102 failure.
        int result = jsonObject.getInt("result");
        String message = null;
        if (result == 1) {
            String data = jsonObject.getString("data");
            if (data.length() <= 0) {
                message = "数据为空";
            } else {
                // data that is not JSON array text, such as an object, throws here and also ends
                // as code 102.
                JSONArray jsonArray = new JSONArray(data);
                if (jsonArray.length() <= 0) {
                    message = "数据为空";
                } else {
                    // The anonymous TypeToken subclass keeps the element type, so Gson builds
                    // CategoryBean objects rather than plain maps.
                    list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CategoryBean>>() {
                    }.getType());
                }
            }
        } else if (result == 0) {
            message = jsonObject.getString("msg");
        } else {
            message = ErrorMessages.errorMessage(result);
        }
        return message;
    }

    /**
     * params: type id.
     */
    @Override
    protected TaskResult<List<CategoryBean>> doInBackground(String... params) {
        ApiService apiService = new ApiClient();
        try {
            // execute must get at least one string, since params[0] is read before any request and
            // that error is not caught here.
            String message = parseResponse(apiService.getCategory(params[0]));
            if (message == null) {
                return TaskResult.success(list);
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
    protected void onPostExecute(TaskResult<List<CategoryBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
