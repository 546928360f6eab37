/*
 * Fetches a list through the API client's getEducationList call on a background thread, turns it
 * into EducationBean objects with Gson and reports the outcome to a ResultCallback. onPreExecute
 * calls onStart, doInBackground builds a TaskResult, and onPostExecute passes it to onError or
 * onSuccess. parseResponse returns the list through the results field, so doInBackground reads it
 * only after parseResponse returns null.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.EducationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EducationListTask extends AsyncTask<String, Void, TaskResult<List<EducationBean>>> {

    private ResultCallback<List<EducationBean>> callback;
    /**
     * Holds an empty list until a successful parse replaces it.
     */
    private List<EducationBean> results;

    public EducationListTask(ResultCallback<List<EducationBean>> callback) {
        this.callback = callback;
        this.results = new ArrayList<>();
    }

    // Fills results and returns null on success, otherwise the error message to show.
    private String parseResponse(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        // The status is read as an int: 1 reads data, 0 returns the server's msg, and any other
        // value goes to ErrorMessages unchanged, so 3 yields errorMessage(3).
        int result = jsonObject.getInt("result");
        if (result == 1) {
            String dataString = jsonObject.getString("data");
            if (dataString.length() <= 0)
                return "数据为空";
            // Converting to a JSONArray throws JSONException on non-array text, and "[]" is caught
            // by the length check below with the same fixed message as an empty string.
            JSONArray dataArray = new JSONArray(dataString);
            if (dataArray.length() <= 0)
                return "数据为空";
            // The type token gives Gson the generic List type it needs to build EducationBean
            // elements.
            this.results = new Gson().fromJson(dataArray.toString(), new EducationTypeToken(this).getType());
            return null;
        } else if (result == 0)
            return jsonObject.getString("msg");
        else
            return ErrorMessages.errorMessage(result);
    }

    @Override
    protected TaskResult<List<EducationBean>> doInBackground(String... params) {
        ApiService apiClient = new ApiClient();
        TaskResult<List<EducationBean>> result;
        try {
            // params[0] and params[1] are both sent, so callers must pass at least two strings.
            String msg = parseResponse(apiClient.getEducationList(params[0], params[1]));
            if (msg == null)
                result = TaskResult.success(results);
            else
                result = TaskResult.failure(msg, null);
        } catch (JSONException e) {
            // Malformed JSON or a missing result, data or msg key becomes the message for code
            // 102, with no throwable attached.
            result = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return result;
    }

    @Override
    protected void onPostExecute(TaskResult<List<EducationBean>> result) {
        if (result.isFailed())
            callback.onError(this, result.getThrowable(), result.getMessage());
        else
            callback.onSuccess(this, result.getValue());
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
