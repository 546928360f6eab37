/*
 * Logs a user in with phone, password and timestamp, and returns the parsed LoginBean.
 * onPreExecute calls onStart on the UI thread. doInBackground runs request, which calls
 * ApiClient.login. parseResponse reads the reply and stores the decoded bean in the loginBean
 * field, which request then wraps into a TaskResult. onPostExecute sends that result to onError or
 * onSuccess on the UI thread.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.LoginBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录
 */
public class LoginTask extends AsyncTask<String, Void, TaskResult<LoginBean>> {
    private ResultCallback<LoginBean> callback;
    /**
     * Written by parseResponse and read by request afterwards; on success it holds the bean Gson
     * built from the data object.
     */
    private LoginBean loginBean;

    public LoginTask(ResultCallback<LoginBean> callback) {
        this.callback = callback;
        loginBean = new LoginBean();
    }

    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // Read with getInt, so this task cannot raise NumberFormatException; a non-numeric result
        // throws JSONException instead, which request reports as code 102.
        int result = jsonObject.getInt("result");
        String message = null;
        if (result == 1) {
            // The data value is taken as text and reparsed as an object below; both an empty
            // string and an empty object {} count as failure.
            String jsonArr = jsonObject.getString("data");
            if (jsonArr.length() <= 0) {
                message = "数据为空";
            } else {
                JSONObject tempObject = new JSONObject(jsonArr);
                if (tempObject.length() <= 0) {
                    message = "数据为空";
                } else {

                    /** 查询到数据 */
                    Gson gson = new Gson();
                    // LoginTypeToken supplies the LoginBean type for Gson, which maps the data
                    // object's keys onto the bean's fields.
                    loginBean = gson.fromJson(tempObject.toString(), new LoginTypeToken(this).getType());
                }
            }
        } else if (result == 0) {
            /** 操作失败 */
            message = jsonObject.getString("msg");
        } else {
            // Any code other than 1 or 0 is passed straight to ErrorMessages, for example result 5
            // gives errorMessage(5).
            message = ErrorMessages.errorMessage(result);
        }
        return message;
    }

    protected TaskResult<LoginBean> request(String... params) {
        ApiService apiClient = new ApiClient();
        String phone = params[0];
        String password = params[1];
        String timestamp = params[2];
        try {
            // Expects three strings in the order phone, password, timestamp; a shorter array
            // throws ArrayIndexOutOfBoundsException.
            String jsonString = apiClient.login(phone, password, timestamp);
            String message = parseResponse(jsonString);
            if (message == null) {
                return TaskResult.success(loginBean);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void deliverResult(TaskResult<LoginBean> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<LoginBean> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<LoginBean> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
