/*
 * Sends a move-friend-to-group request and, on success, returns the friend_time string from the
 * reply. onPreExecute calls onStart on the UI thread. doInBackground runs request, which calls
 * ApiClient.moveFriendToGroup. parseResponse both returns an error message or null and stores
 * friend_time in a field that request reads next. onPostExecute passes the TaskResult to onError
 * or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 移动好友到新的群组
 */
public class FriendTimeTask2 extends AsyncTask<String, Void, TaskResult<String>> {
    private ResultCallback<String> callback;
    /**
     * Written by parseResponse and read by request on the same background thread; it holds the
     * value delivered on success.
     */
    private String friendTime = "";

    public FriendTimeTask2(ResultCallback<String> callback) {
        this.callback = callback;
    }

    /**
     * Returns null only when result is "1" and data holds an object, after it has copied
     * friend_time into friendTime. Otherwise it returns an error text: the fixed message for empty
     * data, msg for "0", or the ErrorMessages text for other codes.
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        String result = jsonObject.getString("result");
        String message = null;
        if (result.equals("1")) {
            String tempS = jsonObject.getString("data");
            // An empty data string is treated as failure, even though result reports success.
            if (tempS.length() <= 0) {
                message = "为获取到认证id";
            }else {
                // Non-empty data must be a JSON object with friend_time; anything else throws
                // JSONException, which request turns into code 102.
                JSONObject object = jsonObject.getJSONObject("data");
                friendTime = object.getString("friend_time");
            }
        } else if (result.equals("0")) {
            // 操作失败
            message = jsonObject.getString("msg");
        } else {
            message = ErrorMessages.errorMessage(Integer.parseInt(result));
        }
        return message;
    }

    protected TaskResult<String> request(String... params) {
        ApiService apiClient = new ApiClient();
        // Four positional strings are required: the id, the auth time, the source group id and the
        // target group id.
        String phoneOrAutoId = params[0];
        String authTime = params[1];
        String sourceGtoupId = params[2];
        String targetGroupId = params[3];
        try {
            String jsonString = apiClient.moveFriendToGroup(phoneOrAutoId, authTime, sourceGtoupId, targetGroupId);
            String message = parseResponse(jsonString);
            if (message == null) {
                // friendTime was filled by parseResponse just above, so this order of calls must
                // be kept.
                return TaskResult.success(friendTime);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException | NumberFormatException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void deliverResult(TaskResult<String> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<String> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<String> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
