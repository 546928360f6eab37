/*
 * Submits one financing entry to the server and reports whether it was accepted. The AsyncTask
 * order applies: onPreExecute calls onStart on the UI thread, and doInBackground runs request off
 * the UI thread. request pulls twelve positional strings, calls ApiClient.addFilmFinancing and
 * reduces the JSON reply to an error message or null through parseResponse. onPostExecute routes
 * the resulting TaskResult to onError or onSuccess on the UI thread.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加影视融资
 */
public class AddFilmFinancingTask extends AsyncTask<String, Void, TaskResult<Void>> {
    private ResultCallback<Void> callback;

    public AddFilmFinancingTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    /**
     * null means success. For "0" it returns the server's msg text, and for any other code it
     * returns the ErrorMessages text, so "3" gives errorMessage(3). A code like "abc" throws
     * NumberFormatException, which request catches.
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
        // Positions 0 to 11 must match the argument order of addFilmFinancing; a shorter array
        // throws ArrayIndexOutOfBoundsException before any request is sent.
        String uniqueId = params[0];
        String authTime = params[1];
        String companyName = params[2];
        String headEmployeeIdArr = params[3];
        String staffArr = params[4];
        String isInsurance = params[5];
        String insuranceInfo = params[6];
        String isProxy = params[7];
        String proxyMoney = params[8];
        String financial = params[9];
        String takeFinancialTime = params[10];
        String financialScale = params[11];

        try {
            // Blocking network call, made here because request runs inside doInBackground rather
            // than on the UI thread.
            String jsonString = apiClient.addFilmFinancing(uniqueId, authTime, companyName, headEmployeeIdArr, staffArr,
                    isInsurance, insuranceInfo, isProxy, proxyMoney, financial, takeFinancialTime, financialScale);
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
     * Called from onPostExecute on the UI thread; the success value is null since the reply
     * carries no data.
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
