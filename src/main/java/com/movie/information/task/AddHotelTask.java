/*
 * Posts a hotel record to the server and tells a ResultCallback how it went. onPreExecute signals
 * onStart on the UI thread. doInBackground runs request, which reads twelve positional strings,
 * calls ApiClient.addHotel and interprets the reply with parseResponse. onPostExecute forwards the
 * TaskResult to deliverResult, which calls exactly one of onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加酒店
 */
public class AddHotelTask extends AsyncTask<String, Void, TaskResult<Void>> {
    private ResultCallback<Void> callback;

    public AddHotelTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    /**
     * Maps the reply's result field: "1" gives null (success), "0" gives the msg text, and any
     * other value goes through ErrorMessages. For example, "4" becomes errorMessage(4), while
     * non-digits raise NumberFormatException.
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
        // Twelve strings are read by position, so callers must pass them in this exact order;
        // missing ones throw ArrayIndexOutOfBoundsException.
        String uniqueId = params[0];
        String authTime = params[1];
        String companyName = params[2];
        String headEmployeeIdArr = params[3];
        String rateArr = params[4];
        String address = params[5];
        String leaderName = params[6];
        String leaderPhone = params[7];
        String contactName = params[8];
        String contactPhone = params[9];
        String roomNumber = params[10];
        String roomPrice = params[11];
        try {
            String jsonString = apiClient.addHotel(uniqueId, authTime, companyName, headEmployeeIdArr, rateArr, address, leaderName, leaderPhone, contactName, contactPhone, roomNumber, roomPrice);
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
     * Runs on the UI thread after doInBackground returns; on success the value is null because no
     * data comes back.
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
