/*
 * Fetches one page of talent resources on a worker thread and delivers the decoded list to a
 * ResultCallback. load normalizes the name filter, calls getResourcesTalent, and lets
 * parseResponse replace the talents field with the Gson-decoded array. onStart fires from
 * onPreExecute first; afterwards onPostExecute passes the TaskResult to dispatchResult on the UI
 * thread to call onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceTalentListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TalentListTask extends AsyncTask<String, Void, TaskResult<List<ResourceTalentListBean>>>{

    private ResultCallback<List<ResourceTalentListBean>> callback;

    /**
     * Decoded page of results; returned to the callback only when parseResponse reports no error.
     */
    private List<ResourceTalentListBean> talents;

    public TalentListTask(ResultCallback<List<ResourceTalentListBean>> callback) {
        this.callback = callback;
        this.talents = new ArrayList<>();
    }

    /**
     * Example: data "[]" returns the fixed empty-data message, so an empty page arrives through
     * onError rather than as an empty list; data "" gives the same message without being parsed.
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
                    Type type = new TypeToken<List<ResourceTalentListBean>>(){}.getType();
                    this.talents = new Gson().fromJson(array.toString(), type);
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
     * args must hold siteId, talentId, pName, pId, pageSize and pageIndex in this order; page size
     * and index stay strings and are passed as given.
     */
    protected TaskResult<List<ResourceTalentListBean>> load(String... args) {
        ApiService apiService = new ApiClient();
        String siteId = args[0];
        String talentId = args[1];
        String pName = args[2];
        String pId = args[3];
        String pageSize = args[4];
        String pageIndex = args[5];
        // A null name or the literal 全部 is sent as an empty string, so both produce the same
        // request; any other name is sent unchanged.
        pName = pName == null || pName.equals("全部") ? "" : pName;
        try {
            String response = apiService.getResourcesTalent(siteId,
                    talentId, pName, pId, pageSize, pageIndex);
            String errorMessage = parseResponse(response);
            return errorMessage == null ? TaskResult.success(this.talents) :
                    TaskResult.failure(errorMessage, null);
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void dispatchResult(TaskResult<List<ResourceTalentListBean>> result) {
        if(result.isFailed()) {
            this.callback.onError(this,
                    result.getThrowable(),
                    result.getMessage());
        } else {
            this.callback.onSuccess(this,
                    result.getValue());
        }
    }

    /**
     * Fires on the UI thread before the request starts.
     */
    @Override
    protected void onPreExecute() {
        this.callback.onStart(this);
    }

    @Override
    protected TaskResult<List<ResourceTalentListBean>> doInBackground(String... params) {
        return load(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ResourceTalentListBean>> result) {
        dispatchResult(result);
    }
}
