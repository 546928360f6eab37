/*
 * Fetches a list of PublishListBean from ApiService.getResourceInfoList on a worker thread and
 * delivers it to a ResultCallback on the main thread. parseResponse checks the result code and, on
 * success, uses Gson with PublishListTypeToken to fill the publishList field. executeRequest then
 * returns that field in a successful TaskResult. An empty data string or empty array is reported
 * as a failure, not as an empty list.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.PublishListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishListTask extends AsyncTask<String, Void, TaskResult<List<PublishListBean>>> {

    private ResultCallback<List<PublishListBean>> listener;
    /**
     * Starts as an empty ArrayList and is replaced by the Gson result in parseResponse.
     */
    private List<PublishListBean> publishList;

    public PublishListTask(ResultCallback<List<PublishListBean>> listener) {
        this.listener = listener;
        publishList = new ArrayList<>();
    }

    private String parseResponse(String response) throws JSONException {
        String error = null;
        JSONObject object = new JSONObject(response);
        // getInt accepts 1 or "1". A non-numeric result throws JSONException, the one exception
        // type executeRequest catches.
        int code = object.getInt("result");
        if (code == 1) {
            String data = object.getString("data");
            if (data.length() <= 0) {
                error = "数据为空";
            } else {
                // Data text that is not an array makes the JSONArray constructor throw
                // JSONException, which becomes error 102.
                JSONArray array = new JSONArray(data);
                if (array.length() <= 0) {
                    error = "数据为空";
                } else {
                    // The array is serialised back to text so Gson can map it to the full
                    // List<PublishListBean> type the token captures.
                    publishList = new Gson().fromJson(array.toString(), new PublishListTypeToken(this).getType());
                }
            }
        } else if (code == 0) {
            error = object.getString("msg");
        } else {
            // code is already an int here, so no parsing step comes before the lookup.
            error = ErrorMessages.errorMessage(code);
        }
        return error;
    }


    protected TaskResult<List<PublishListBean>> executeRequest(String... params) {
        ApiService service = new ApiClient();
        String openId = params[0];
        String errMsg = params[1];
        String type = params[2];
        try {
            String errorMsg = parseResponse(service.getResourceInfoList(openId, errMsg, type));
            if (errorMsg == null)
                return TaskResult.success(publishList);
            return TaskResult.failure(errorMsg, null);
        } catch (JSONException e) {
            // 102: error code used when the response is not valid JSON
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void deliverResult(TaskResult<List<PublishListBean>> result) {
        if (result.isFailed()) {
            listener.onError(this, result.getThrowable(),
                    result.getMessage());
        } else {
            listener.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<List<PublishListBean>> doInBackground(String... strings) {
        return executeRequest(strings);
    }

    @Override
    protected void onPostExecute(TaskResult<List<PublishListBean>> listTaskResult) {
        deliverResult(listTaskResult);
    }

    @Override
    protected void onPreExecute() {
        listener.onStart(this);
    }
}
