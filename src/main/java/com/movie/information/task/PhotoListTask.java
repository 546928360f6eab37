/*
 * Fetches a page of photos for a film and decodes them into a list of PhotoListBean_. onPreExecute
 * calls onStart on the UI thread. doInBackground runs request, which calls ApiClient.getPicList
 * and logs the raw reply. parseResponse then fills the photoList field with the Gson-decoded array
 * and returns null on success or an error message otherwise. onPostExecute delivers the TaskResult
 * to the callback on the UI thread.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.PhotoListBean_;
import com.movie.information.common.MLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取图片列表
 */
public class PhotoListTask extends AsyncTask<String, Void, TaskResult<List<PhotoListBean_>>> {
    private ResultCallback<List<PhotoListBean_>> callback;
    /**
     * Filled by parseResponse and read by request. Because empty data is reported as failure, a
     * success never delivers an empty list from a reply.
     */
    private List<PhotoListBean_> photoList;

    public PhotoListTask(ResultCallback<List<PhotoListBean_>> callback) {
        this.callback = callback;
        photoList = new ArrayList<>();
    }

    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // getInt means a non-numeric result throws JSONException, not NumberFormatException, so
        // only JSONException is caught in request.
        int result = jsonObject.getInt("result");
        String message = null;
        if (result == 1) {
            // The data value is read as text so its length can be checked, then reparsed as an
            // array below. For example, both "" and [] end up as the empty-data failure.
            String jsonArr = jsonObject.getString("data");
            if (jsonArr.length() <= 0) {
                message = "数据为空";
            } else {
                // A data value that is not an array, such as an object, makes this constructor
                // throw JSONException, which request reports as code 102.
                JSONArray jsonArray = new JSONArray(jsonArr);
                if (jsonArray.length() <= 0) {
                    message = "数据为空";
                } else {
                    /** 查询到数据 */
                    Gson gson = new Gson();
                    // PhotoListTypeToken gives Gson the List of PhotoListBean_ type, so the
                    // elements are built as beans and not as generic maps.
                    photoList = gson.fromJson(jsonArray.toString(), new PhotoListTypeToken(this).getType());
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

    protected TaskResult<List<PhotoListBean_>> request(String... params) {
        ApiService apiClient = new ApiClient();
        // Four positional strings are required: the id, the auth time, the film id and the page
        // size; extra entries are ignored.
        String uniqueId = params[0];
        String authTime = params[1];
        String filmId = params[2];
        String pageSize = params[3];
        try {
            String jsonString = apiClient.getPicList(uniqueId, authTime, filmId, pageSize);
            // Logs the whole raw reply before parsing, so it appears in the log even when parsing
            // later fails.
            MLog.i("MMMM", "jsonString = " + jsonString);
            String message = parseResponse(jsonString);
            if (message == null) {
                return TaskResult.success(photoList);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void deliverResult(TaskResult<List<PhotoListBean_>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<List<PhotoListBean_>> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<PhotoListBean_>> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
