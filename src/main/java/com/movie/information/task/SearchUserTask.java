/*
 * Runs a user search with seven filter arguments on a worker thread and delivers the decoded list
 * to a ResultCallback. onPreExecute fires onStart on the UI thread; doInBackground calls load,
 * which queries superSearch and lets parseResponse fill the users field; onPostExecute passes the
 * TaskResult to dispatchResult, which chooses onError or onSuccess on the UI thread.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.SearchUserBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchUserTask extends AsyncTask<String, Void, TaskResult<List<SearchUserBean>>>{

    private ResultCallback<List<SearchUserBean>> callback;

    /**
     * Starts as an empty list and is replaced by the decoded array; load hands it to onSuccess
     * only when parseResponse returns null.
     */
    private List<SearchUserBean> users;

    public SearchUserTask(ResultCallback<List<SearchUserBean>> callback) {
        this.callback = callback;
        this.users = new ArrayList<>();
    }

    /**
     * data must hold a JSON array. Example: data with two user objects decodes to two
     * SearchUserBean items and returns null, while data "[]" returns the fixed empty-data message,
     * so a search with no hits arrives through onError rather than onSuccess with an empty list.
     */
    private String parseResponse(String response) throws JSONException {
        String errorMessage = null;
        JSONObject content = new JSONObject(response);
        int result = content.getInt("result");
        if(result == 1) {
            String data = content.getString("data");
            if(data.length() > 0) {
                JSONArray array = new JSONArray(data);
                if(array.length() > 0) {
                    Type type = new TypeToken<List<SearchUserBean>>(){}.getType();
                    this.users = new Gson().fromJson(array.toString(), type);
                } else {
                    errorMessage = "数据为空";
                }
            } else {
                errorMessage = "数据为空";
            }
        } else if(result == 0) {
            errorMessage = content.getString("msg");
        } else {
            errorMessage = ErrorMessages.errorMessage(result);
        }
        return errorMessage;
    }

    /**
     * args must hold siteId, idCode, pName, sex, age1, age2 and searchType in this order; they
     * reach superSearch unchanged.
     */
    protected TaskResult<List<SearchUserBean>> load(String... args) {
        ApiService apiService = new ApiClient();
        String siteId = args[0];
        String idCode = args[1];
        String pName = args[2];
        String sex = args[3];
        String age1 = args[4];
        String age2 = args[5];
        String searchType = args[6];
        try {
            String response = apiService.superSearch(siteId, idCode,
                    pName, sex, age1, age2,
                    searchType);
            String errorMessage = parseResponse(response);
            return errorMessage == null ? TaskResult.success(this.users) :
                    TaskResult.failure(errorMessage, null);
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(103), null);
        }
    }

    /**
     * Runs on the UI thread through onPostExecute, so exactly one of onError or onSuccess fires
     * per run.
     */
    protected void dispatchResult(TaskResult<List<SearchUserBean>> result) {
        if(result.isFailed()) {
            this.callback.onError(this,
                    result.getThrowable(),
                    result.getMessage());
        } else {
            this.callback.onSuccess(this,
                    result.getValue());
        }
    }

    @Override
    protected void onPreExecute() {
        this.callback.onStart(this);
    }

    @Override
    protected TaskResult<List<SearchUserBean>> doInBackground(String... params) {
        return load(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<SearchUserBean>> result) {
        dispatchResult(result);
    }
}
