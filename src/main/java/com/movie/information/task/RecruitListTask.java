/*
 * Loads one page of ordinary recruitment entries in the background and reports the list to a
 * ResultCallback. onPreExecute triggers onStart. doInBackground calls request, which asks
 * getRecruitmentOrdinaryList for raw JSON and lets parseResponse decode the "data" array into the
 * result field. onPostExecute passes the TaskResult to deliver, which chooses onSuccess or
 * onError. Because result is read only after parseResponse reports no error, the two steps must
 * stay in that order.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceRecruitListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecruitListTask extends AsyncTask<String, Void, TaskResult<List<ResourceRecruitListBean>>> {

    private ResultCallback<List<ResourceRecruitListBean>> callback;
    /**
     * An empty ArrayList until a non-empty array is decoded. Replaced, never merged, on each
     * successful parse.
     */
    private List<ResourceRecruitListBean> result;

    public RecruitListTask(ResultCallback<List<ResourceRecruitListBean>> callback) {
        this.callback = callback;
        result = new ArrayList<>();
    }

    // Returns an error message, or null once the data has been parsed into result.
    private String parseResponse(String result) throws JSONException {
        String errorMessage;
        JSONObject object = new JSONObject(result);
        // Status 1 reads the array, 0 returns the server's "msg", and any other code is translated
        // by ErrorMessages, e.g. {"result":4} yields ErrorMessages.errorMessage(4).
        int status = object.getInt("result");
        switch (status) {
            case 1:
                String data = object.getString("data");
                // Empty pages fail. A blank "data" string or an array of length 0 both yield the
                // fixed empty-data message, so onSuccess never gets an empty list.
                if (data.length() <= 0) {
                    errorMessage = "数据为空";
                } else {
                    JSONArray dataArray = new JSONArray(data);
                    if (dataArray.length() <= 0) {
                        errorMessage = "数据为空";
                    } else {
                        // The parameter named result shadows the field, hence this.result. The
                        // list token lets Gson build ResourceRecruitListBean elements.
                        this.result = new Gson().fromJson(dataArray.toString(), new RecruitListTypeToken(this).getType());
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

    protected TaskResult<List<ResourceRecruitListBean>> request(String... apiParams) {
        ApiService client = new ApiClient();
        // apiParams needs three entries, large, minor and page in that order, as passed to
        // getRecruitmentOrdinaryList.
        String large = apiParams[0];
        String minor = apiParams[1];
        String page = apiParams[2];
        TaskResult<List<ResourceRecruitListBean>> taskResult;
        try {
            // json carries the error message, not JSON. Null signals that result holds the decoded
            // list.
            String json = parseResponse(client.getRecruitmentOrdinaryList(large, minor, page));
            if (json == null) {
                taskResult = TaskResult.success(this.result);
            } else {
                taskResult = TaskResult.failure(json, null);
            }
        } catch (JSONException e) {
            // Parse errors map to the message for code 103 here, with a null throwable.
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(103), null);
        }
        return taskResult;
    }

    protected void deliver(TaskResult<List<ResourceRecruitListBean>> taskResult) {
        if (taskResult.isFailed()) {
            callback.onError(this, taskResult.getThrowable(), taskResult.getMessage());
        } else {
            callback.onSuccess(this, taskResult.getValue());
        }
    }

    @Override
    protected TaskResult<List<ResourceRecruitListBean>> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ResourceRecruitListBean>> taskResult) {
        deliver(taskResult);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
