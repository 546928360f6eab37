/*
 * Loads one page of recording studios in the background and reports it to a ResultCallback.
 * onPreExecute fires onStart on the UI thread. doInBackground calls request, which fetches raw
 * JSON through ApiClient and lets parseResponse decode the "data" array into the result field.
 * onPostExecute hands the TaskResult to deliver, which calls onSuccess or onError. request reads
 * result only after parseResponse returned null, so the list it reports is the one just decoded.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceRecordingStudioListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordingStudioListTask extends AsyncTask<String, Void, TaskResult<List<ResourceRecordingStudioListBean>>> {

    private ResultCallback<List<ResourceRecordingStudioListBean>> callback;
    /**
     * Begins as an empty ArrayList. It is replaced, not appended to, when parseResponse decodes a
     * non-empty array.
     */
    private List<ResourceRecordingStudioListBean> result;

    public RecordingStudioListTask(ResultCallback<List<ResourceRecordingStudioListBean>> callback) {
        this.callback = callback;
        this.result = new ArrayList<>();
    }

    // Returns an error message, or null once the data has been parsed into result.
    private String parseResponse(String json) throws JSONException {
        String errorMessage;
        JSONObject object = new JSONObject(json);
        // Status 1 carries the array in "data" and 0 a server message in "msg"; anything else is
        // looked up in ErrorMessages. A missing or non-numeric "result" throws JSONException,
        // which request catches.
        int status = object.getInt("result");
        switch (status) {
            case 1:
                String data = object.getString("data");
                // An empty page counts as a failure, not an empty success. Both an empty "data"
                // string and {"result":1,"data":[]} give the fixed empty-data message, so
                // onSuccess never receives an empty list.
                if (data.length() <= 0) {
                    errorMessage = "数据为空";
                } else {
                    JSONArray dataArray = new JSONArray(data);
                    if (dataArray.length() <= 0) {
                        errorMessage = "数据为空";
                    } else {
                        // Gson needs the token's full List type to build
                        // ResourceRecordingStudioListBean elements. Each call creates a new list
                        // that replaces the field.
                        result = new Gson().fromJson(dataArray.toString(), new RecordingStudioListTypeToken(this).getType());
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

    protected TaskResult<List<ResourceRecordingStudioListBean>> request(String... params) {
        ApiService client = new ApiClient();
        // Five positional arguments are required, ending with page. They are forwarded in the same
        // order to getStudioRentalManagementList.
        String keywords = params[0];
        String studioName = params[1];
        String longitude = params[2];
        String latitude = params[3];
        String page = params[4];
        TaskResult<List<ResourceRecordingStudioListBean>> taskResult;
        try {
            String error = parseResponse(client.getStudioRentalManagementList(keywords, studioName, longitude, latitude, page));
            if (error == null) {
                taskResult = TaskResult.success(result);
            } else {
                taskResult = TaskResult.failure(error, null);
            }
        } catch (JSONException e) {
            // Any JSONException from parsing, such as "data" holding an object instead of an
            // array, becomes the message for code 102.
            taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return taskResult;
    }

    protected void deliver(TaskResult<List<ResourceRecordingStudioListBean>> taskResult) {
        if (taskResult.isFailed()) {
            callback.onError(this, taskResult.getThrowable(), taskResult.getMessage());
        } else {
            callback.onSuccess(this, taskResult.getValue());
        }
    }

    @Override
    protected TaskResult<List<ResourceRecordingStudioListBean>> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ResourceRecordingStudioListBean>> taskResult) {
        deliver(taskResult);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
