/*
 * Fetches a district list for one key on a background thread and hands it, parsed into
 * DistrictBean objects, to a ResultCallback. onPreExecute fires onStart. doInBackground runs
 * requestData, which calls getDistrict. parseResponse fills the districts field from the JSON data
 * array or returns an error message. onPostExecute sends either the list or the message through
 * deliverResult.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiService;
import com.movie.information.api.ApiClient;
import com.movie.information.bean.DistrictBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistrictListTask extends AsyncTask<String, String, TaskResult<List<DistrictBean>>> {

    /**
     * Starts as an empty list and is replaced only when parseResponse finds a non-empty data
     * array. It is delivered only on success, so a successful result is never the empty starting
     * list.
     */
    private List<DistrictBean> districts;

    private ResultCallback<List<DistrictBean>> callback;

    public DistrictListTask(ResultCallback<List<DistrictBean>> callback) {
        this.callback = callback;
        districts = new ArrayList<DistrictBean>();
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    /**
     * Returns null and fills districts on success, otherwise returns an error text. For example,
     * data "" or "[]" gives the fixed empty-data message, and a one-element array yields a
     * one-item list.
     */
    private String parseResponse(String html) throws JSONException {
        String errmsg = null;
        final JSONObject jsonObject = new JSONObject(html);

        // Reading result with getInt means an unusable value raises JSONException rather than
        // NumberFormatException, which is why requestData catches only JSONException.
        int codeStr = jsonObject.getInt("result");
        if (codeStr == 1) {
            String dataStr = jsonObject.getString("data");
            if (dataStr.length() <= 0) {
                errmsg = "数据为空";
            } else {
                // data is read as text and parsed again, so data that is not JSON array text
                // throws JSONException and ends as code 102.
                JSONArray array = new JSONArray(dataStr);
                if (array.length() <= 0) {
                    errmsg = "数据为空";
                } else {
                    // DistrictListType carries the generic list type that Gson needs to build
                    // List<DistrictBean>.
                    districts = new Gson().fromJson(array.toString(), new DistrictListType().getType());
                }
            }
        } else if (codeStr == 0) {
            errmsg = jsonObject.getString("msg");
        } else {
            errmsg = ErrorMessages.errorMessage(codeStr);
        }
        return errmsg;
    }

    protected TaskResult<List<DistrictBean>> requestData(String... params) {
        ApiService api = new ApiClient();
        TaskResult<List<DistrictBean>> taskResult;
        try {
            // Only params[0] is used.
            String html = api.getDistrict(params[0]);
            String errmsg = parseResponse(html);
            if (errmsg == null) {
                taskResult = TaskResult.success(districts);
            } else {
                taskResult = TaskResult.failure(errmsg, null);
            }
        } catch (JSONException e2) {
            // Malformed JSON, a missing field or a non-array data value all yield the code-102
            // message.
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return taskResult;
    }

    protected void deliverResult(TaskResult<List<DistrictBean>> taskResult) {
        if (taskResult.isFailed()) {
            callback.onError(this, taskResult.getThrowable(), taskResult.getMessage());
        } else {
            callback.onSuccess(this, taskResult.getValue());
        }
    }

    @Override
    protected TaskResult<List<DistrictBean>> doInBackground(String... params) {
        return requestData(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<DistrictBean>> taskResult) {
        deliverResult(taskResult);
    }
}
