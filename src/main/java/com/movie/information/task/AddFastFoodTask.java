/*
 * Sends twelve string fields to ApiClient.addFastFood on AsyncTask's background thread and reports
 * the outcome through a ResultCallback. onPreExecute calls onStart on the UI thread first.
 * doInBackground hands the params to request, which calls the API and turns the JSON reply into a
 * TaskResult through parseResponse. onPostExecute passes that result to deliverResult, which calls
 * either onError or onSuccess. The callback must be non-null, since it is called without a check.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加快餐
 */
public class AddFastFoodTask extends AsyncTask<String, Void, TaskResult<Void>> {
    /**
     * onSuccess always receives null. Success carries no data.
     */
    private ResultCallback<Void> callback;

    public AddFastFoodTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    /**
     * Returns null for "1", the server "msg" for "0", and otherwise the ErrorMessages text for the
     * integer code.
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // getString reads the code as text, so a JSON number 1 and the string "1" both match the
        // checks below.
        String result = jsonObject.getString("result");
        if (result.equals("1")) {
            // 操作成功
            return null;
        } else if (result.equals("0")) {
            // 操作失败
            return jsonObject.getString("msg");
        } else {
            // A code such as "abc" makes parseInt throw NumberFormatException, which request
            // catches and turns into the code-102 failure.
            return ErrorMessages.errorMessage(Integer.parseInt(result));
        }
    }

    /**
     * Twelve params are required, indexed 0 to 11 as read below. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    protected TaskResult<Void> request(String... params) {
        ApiService apiClient = new ApiClient();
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
        String takeFoodTime = params[10];
        String mealPrice = params[11];
        try {
            // Arguments are forwarded to addFastFood in read order.
            String jsonString = apiClient.addFastFood(uniqueId, authTime, companyName, headEmployeeIdArr, rateArr, address, leaderName, leaderPhone, contactName, contactPhone, takeFoodTime, mealPrice);
            // A null message means success. Any text, whether from the server or from
            // ErrorMessages, becomes the failure message.
            String message = parseResponse(jsonString);
            if (message == null) {
                return TaskResult.success(null);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException | NumberFormatException e) {
            // Any JSONException from parsing becomes the code-102 failure.
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void deliverResult(TaskResult<Void> result) {
        if (result.isFailed()) {
            // Every failure built in request passes a null throwable, so onError gets null here
            // and must rely on the message.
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
