/*
 * Sends a limited-time offer entry to the server and reports the result through a ResultCallback.
 * The steps run in AsyncTask order: onStart on the UI thread, then request in the background, then
 * deliverResult on the UI thread. request takes nine positional strings, calls
 * ApiClient.addLimitedTimeOffer and lets parseResponse decide between success and an error
 * message.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加优惠信息团队
 */
public class AddLimitedTimeOfferTask extends AsyncTask<String, Void, TaskResult<Void>> {
    private ResultCallback<Void> callback;

    public AddLimitedTimeOfferTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    /**
     * Returns null on "1" and the msg text on "0". Any other code is converted with
     * Integer.parseInt and looked up in ErrorMessages, so "9" yields errorMessage(9).
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        String result = jsonObject.getString("result");
        if (result.equals("1")) {
            // 操作成功
            return null;
        } else if (result.equals("0")) {
            // 操作失败
            return jsonObject.getString("msg");
        } else {
            return ErrorMessages.errorMessage(Integer.parseInt(result));
        }
    }

    protected TaskResult<Void> request(String... params) {
        ApiService apiClient = new ApiClient();
        // Nine strings are expected here, fewer than the other add tasks; passing fewer than nine
        // throws ArrayIndexOutOfBoundsException.
        String uniqueId = params[0];
        String authTime = params[1];
        String companyName = params[2];
        String headEmployeeIdArr = params[3];
        String rateArr = params[4];
        String activityName = params[5];
        String activityInfo = params[6];
        String location = params[7];
        String startTime = params[8];

        // The API call and the parse sit in one try block, so a bad reply at either step ends in
        // the code 102 message.
        try {
            String jsonString = apiClient.addLimitedTimeOffer(uniqueId, authTime, companyName, headEmployeeIdArr, rateArr, activityName, activityInfo, location, startTime);
            String message = parseResponse(jsonString);
            if (message == null) {
                return TaskResult.success(null);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException | NumberFormatException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    /**
     * Calls exactly one callback method; the success value is null because this request returns no
     * data.
     */
    protected void deliverResult(TaskResult<Void> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
