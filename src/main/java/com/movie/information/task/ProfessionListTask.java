/*
 * Loads the list of professions from the server and decodes it into ProfessionBean objects.
 * AsyncTask fixes the order: onStart is called on the UI thread, then request runs in the
 * background. request calls ApiClient.getProfessionalList and lets parseResponse store the decoded
 * array in professionList. deliverResult on the UI thread then reports the list or an error
 * message.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ProfessionBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取职业列表
 */
public class ProfessionListTask extends AsyncTask<String, Void, TaskResult<List<ProfessionBean>>> {
    private ResultCallback<List<ProfessionBean>> callback;
    /**
     * Shared between parseResponse, which replaces it with the Gson result, and request, which
     * returns it on success.
     */
    private List<ProfessionBean> professionList;

    public ProfessionListTask(ResultCallback<List<ProfessionBean>> callback) {
        this.callback = callback;
        professionList = new ArrayList<>();
    }

    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // Read with getInt, so a non-numeric result throws JSONException rather than
        // NumberFormatException.
        int result = jsonObject.getInt("result");
        String message = null;
        if (result == 1) {
            // The data value is read as text so an empty string can be rejected before it is
            // parsed as an array.
            String jsonA = jsonObject.getString("data");
            if (jsonA.length() <= 0) {
                message = "数据为空";
            } else {
                /** 查询到数据 */
                JSONArray jsonArray = new JSONArray(jsonA);
                // An empty array [] is reported as the same empty-data failure as an empty string,
                // so onSuccess only receives a list with at least one element.
                if (jsonArray.length() <= 0) {
                    message = "数据为空";
                } else {
                    Gson gson = new Gson();
                    // ProfessionTypeToken tells Gson the element type, so each array entry becomes
                    // a ProfessionBean.
                    professionList = gson.fromJson(jsonArray.toString(), new ProfessionTypeToken(this).getType());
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

    protected TaskResult<List<ProfessionBean>> request(String... params) {
        ApiService apiClient = new ApiClient();
        // Only the first two params are read, the id and then the auth time.
        String uniqueId = params[0];
        String authTime = params[1];
        try {
            String jsonString = apiClient.getProfessionalList(uniqueId, authTime);
            String message = parseResponse(jsonString);
            if (message == null) {
                return TaskResult.success(professionList);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void deliverResult(TaskResult<List<ProfessionBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<List<ProfessionBean>> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ProfessionBean>> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
